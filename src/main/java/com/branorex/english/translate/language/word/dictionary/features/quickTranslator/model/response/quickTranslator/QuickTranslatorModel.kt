package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator

/**
 * The quick-translator page of the CMS; the screens read the first data item.
 */
data class QuickTranslatorModel(
    val data: List<Data>?
)
