/*
 * Lists the two dictionary sources: offline and online.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.utils

enum class DictionaryType {
    OFFLINE,
    ONLINE;

}
