/*
 * Names and schema versions for the bundled Hindi and learn-languages databases, plus the version,
 * table name and column keys of the offline dictionary.
 */
package com.branorex.english.translate.language.word.dictionary.dataBase

const val HINDI_DATABASE_VERSION = 5
const val HINDI_DATABASE_NAME = "hindi_database.sql"

const val OFFLINE_DICTIONARY_DATABASE_VERSION = 77
const val KEY_ID = "id"
const val KEY_ENG_WORD = "eng_word"
const val KEY_HINDI_MEANING = "hindi_meaning"
const val DICTIONARY_TABLE_NAME = "dictionary"

const val LEARN_LANGUAGES_DATABASE_VERSION = 1
const val LEARN_LANGUAGES_DATABASE_NAME = "learn_languages.db"
