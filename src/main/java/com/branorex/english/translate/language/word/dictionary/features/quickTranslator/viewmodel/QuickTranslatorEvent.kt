/*
 * Events the quick translator view model publishes: showing and hiding loading, an error with its
 * message, and a successful plan-list response that may be null.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.viewmodel

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator.QuickTranslatorModel

sealed class QuickTranslatorEvent {
    object ShowLoading : QuickTranslatorEvent()
    object HideLoading : QuickTranslatorEvent()
    data class ResponseError(val errorMessage: String) : QuickTranslatorEvent()

    // Success States
    data class GetSubscriptionPlanListSuccess(
        val response: QuickTranslatorModel?
    ) : QuickTranslatorEvent()
}
