/*
 * Translates the text of one accessibility node and either shows the result in an overlay (text
 * views) or writes it back into the field (edit fields). `run` loads the source and target
 * languages in parallel and waits for both. It then uses the remote translator API only when a
 * network is reported and the DBUtil flag enables it. Otherwise, and on any API error, it updates
 * the language and falls back to the service's `getTranslatedText`. State shared with the service
 * includes `mSourceLanguage`, `mTargetLanguage` and `isTranslateTextLoading`.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ProgressBar
import android.widget.TextView
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class InitiateTranslationAction(
    private val service: QuickTranslatorAccessibilityService,
    private val textType: String,
    private val nodeInfo: AccessibilityNodeInfo?
) {

    /**
     * Both language loads start in the caller's scope, so they can run concurrently.
     * `mSourceLanguage` and `mTargetLanguage` are read only after both awaits return.
     */
    suspend fun run(scope: CoroutineScope) {
        val sourceLanguageDeferred = scope.async {
            val loadLanguageTask = service
            loadLanguageTask.loadSourceLanguage()
        }

        val targetLanguageDeferred = scope.async {
            val loadLanguageTask = service
            loadLanguageTask.loadTargetLanguage()
        }

        sourceLanguageDeferred.await()
        targetLanguageDeferred.await()

        val connectivityManager = service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null result means there is no active network or its capabilities are unreadable. Any
        // non-null result counts as available, even without validated internet.
        val isNetworkAvailable = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null

        if (isNetworkAvailable && DBUtil.getTranslatorAPIForQuickTranslatorEnable()) {

            // This stays null for edittext_type, so every `?.` on it in the success callback does
            // nothing for that type.
            var translationViewsPair: Pair<TextView?, ProgressBar?>? = null

            // Only two textType values are handled. For any other value the API is still called,
            // but the result is dropped and only `isTranslateTextLoading` is reset.
            if (textType == "textview_type") {
                // Show translated text layout with loading view
                translationViewsPair = service.showTranslatedTextLayout(nodeInfo)
            }

            // Initiate translation task based on text type
            service.getTranslatorGPTApi(
                service.mSourceLanguage.code, service.mTargetLanguage.code,
                nodeInfo?.text?.toString().orEmpty(),
                onSuccess = { translateText ->
                    if (textType == "textview_type") {
                        // Analytics failures are swallowed so they cannot stop the translated text
                        // from being shown.
                        try {
                            createFirebaseEvent("quick_translate",
                                "text_translated",
                                "quick_translate_text_translated", service.applicationContext)
                        } catch (_: Exception) {

                        }
                        translationViewsPair?.first?.text = translateText

                        // Hides the progress bar once the text is set, so the loading view and the
                        // result don't both show.
                        translationViewsPair?.second?.let {
                            if (it.visibility != View.GONE) {
                                it.visibility = View.GONE
                            }
                        }

                        // The character charge applies when the is_ads_removed key is absent or
                        // false. For example, a missing key means the user is charged; a key set
                        // to true means no charge.
                        if (!service.contain("is_ads_removed") ||
                            !service.getBoolean(
                                "is_ads_removed"
                            )
                        ) {
                            if (translationViewsPair?.first?.text?.isNotEmpty() == true) {
                                // The count comes from the trimmed text now in the view. For
                                // example, "  hola " counts 4 characters.
                                val characters = translationViewsPair?.first?.text?.trim()?.length
                                if (characters != null) {
                                    service.calculateRemainingCharCount(characters)
                                }
                                service.sendActionToQuickTranslatorScreen("calculate_translate_balance")
                            }
                        }
                    }
                    else if (textType == "edittext_type") {
                        try {
                            createFirebaseEvent("quick_translate",
                                "whastapp_chat_reply",
                                "quick_translate_whatsapp_chat_translated", service.applicationContext)
                        } catch (_: Exception) {

                        }
                        // ACTION_SET_TEXT replaces the field's whole content with the translation.
                        val arguments = Bundle()
                        arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE,
                            translateText)
                        nodeInfo?.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments)

                        if (!service.contain("is_ads_removed") ||
                            !service.getBoolean(
                                "is_ads_removed"
                            )
                        ) {
                            // Here the charge is counted from the trimmed API result, because
                            // there is no overlay view to read from.
                            service.calculateRemainingCharCount(translateText.trim().length)
                            service.sendActionToQuickTranslatorScreen("calculate_translate_balance")
                        }
                    }

                    service.isTranslateTextLoading = false
                },
                onError = { updateLanguageForTranslation(service, textType, nodeInfo, it) }
            )
        } else {
            // No network or translator API disabled: update the languages, then translate
            service.updateLanguage { requestTranslationAfterUpdate(service, nodeInfo, textType) }
        }
    }

    companion object {
        /**
         * This is the API error path: it refreshes the language, then requests translation through
         * the service's own path. The error string is not used.
         */
        fun updateLanguageForTranslation(
            service: QuickTranslatorAccessibilityService,
            textType: String,
            nodeInfo: AccessibilityNodeInfo?,
            arguments: String
        ) {
            service.updateLanguage(
                { requestTranslation(
                    service,
                    nodeInfo,
                    textType
                ) }
            )
        }

        /**
         * Both known types make the same service call; any other textType does nothing.
         */
        fun requestTranslation(
            service: QuickTranslatorAccessibilityService,
            nodeInfo: AccessibilityNodeInfo?,
            textType: String
        ) {
            when (textType) {
                "textview_type" -> {
                    service.getTranslatedText(nodeInfo,textType)
                }
                "edittext_type" -> {
                    service.getTranslatedText(nodeInfo,textType)
                }
            }
        }

        /**
         * This is reached when there is no network or the API flag is off, after `updateLanguage`
         * completes.
         */
        fun requestTranslationAfterUpdate(
            service: QuickTranslatorAccessibilityService,
            nodeInfo: AccessibilityNodeInfo?,
            textType: String
        ) {
            when (textType) {
                "textview_type" -> {
                    service.getTranslatedText(nodeInfo,textType)
                }
                "edittext_type" -> {
                    service.getTranslatedText(nodeInfo,textType)
                }
            }
        }
    }
}
