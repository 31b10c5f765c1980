/*
 * Modes that the adapters read to choose each row's icon and click target.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary

enum class VocabularyType {
    VOCABULARY, VOCABULARY_DATA, CATEGORY, SUB_CATEGORY, SUB_CATEGORY_WORD
}
