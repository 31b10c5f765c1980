package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service

import com.google.mlkit.nl.translate.TranslateRemoteModel

/**
 * models must be a List of TranslateRemoteModel; any other type fails the cast.
 */
class FetchModelsCallback(val onSuccess:() -> Unit, private val service: QuickTranslatorAccessibilityService):(Any?) -> Unit{
    override fun invoke(models: Any?) {
        service.onDownloadedModelsFetched(onSuccess, models as List<TranslateRemoteModel>);
    }
}
