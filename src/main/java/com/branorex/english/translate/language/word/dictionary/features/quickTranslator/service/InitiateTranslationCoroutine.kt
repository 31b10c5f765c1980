/*
 * Starts translating one recognized text block for the media projection service by one of two
 * routes. When no network capabilities are reported or the quick translator API switch in the
 * database is off, it refreshes the languages and then translates through the service's
 * getTranslatedText. Otherwise it shows the result layout first and calls the remote translator
 * API with the current source and target language codes. The API's first callback fills that
 * layout through updateTranslationResult, while its second callback takes the language refresh and
 * getTranslatedText route. updateTranslationResult ends by clearing the loading flag that the
 * touch selection code sets before a translation starts.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.instantTranslator.model.TextBlockModel
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean

class InitiateTranslationCoroutine(
    private val service: MediaProjectionService,
    private val model: TextBlockModel?
) {
    fun run() {
        val connectivityManager =
            service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // A null capabilities object means the active network is absent or reports nothing, so the
        // remote API is not tried.
        if (capabilities == null || !DBUtil.getTranslatorAPIForQuickTranslatorEnable()) {
            service.updateLanguage { fetchTranslationAfterLanguageUpdate(service, model) }
        } else {
            // The layout is shown before the request, so the returned text view and progress bar
            // pair already exist when the answer arrives.
            val textLayout = service.showTranslatedTextLayout(model)
            service.getTranslatorGPTApi(
                service.mSourceLanguage.code,
                service.mTargetLanguage.code,
                model?.text.toString(),
                { translatedText -> updateTranslationResult(textLayout, service, translatedText) },
                { result -> onLanguageUpdated(service, model, result) }
            )
        }
    }

    companion object {
        /**
         * Updates the languages and then translates the text with [MediaProjectionService.getTranslatedText].
         */
        fun onLanguageUpdated(
            service: MediaProjectionService,
            model: TextBlockModel?,
            sourceLanguage: String
        ) {
            service.updateLanguage { fetchTranslationWithoutNetwork(service, model) }
        }

        fun fetchTranslationWithoutNetwork(
            service: MediaProjectionService,
            model: TextBlockModel?
        ) {
            service.getTranslatedText(model)
        }

        fun fetchTranslationAfterLanguageUpdate(
            service: MediaProjectionService, model: TextBlockModel?
        ) {
            service.getTranslatedText(model)
        }

        /**
         * Shows the translated text, hides the progress bar and, unless ads are removed,
         * charges the translated length against the remaining character balance.
         */
        fun updateTranslationResult(
            textLayout: Pair<TextView?, ProgressBar?>?,
            service: MediaProjectionService,
            translatedOrOriginalText: String
        ) {
            textLayout?.first?.text = translatedOrOriginalText

            // The bar is hidden only if it is not already GONE; a null layout or a null bar skips
            // this step.
            textLayout?.second?.takeIf { it.visibility != View.GONE }?.visibility = View.GONE

            // The balance is charged when the is_ads_removed key is missing or holds false; only a
            // stored true skips it.
            if (!service.contain("is_ads_removed") || !service.getBoolean("is_ads_removed")) {
                if (!textLayout?.first?.text.isNullOrEmpty()) {
                    // The length is taken from the text after it was set on the view and trimmed,
                    // so "  hola " is charged 4 characters.
                    val remainingCount = textLayout?.first?.text?.trim()?.length
                    if (remainingCount != null) {
                        service.calculateRemainingCharCount(remainingCount)
                    }
                    // The action is sent after the charge, so the screen is notified once the
                    // count has been updated.
                    service.sendActionToQuickTranslatorScreen("calculate_translate_balance")
                }
            }

            // This runs on every call, even with a null layout, and ends the loading state set
            // when the selection started.
            service.isTranslateTextLoading = false
        }
    }
}
