/*
 * Translates user text through two API calls reached via APICallEnqueue and reports the result
 * through the onSuccess and onFailure callbacks given to the constructor. startTranslation checks
 * the input on an IO coroutine. If the input is all Latin characters and the source code is not
 * "en", the text is first sent for transliteration and the transliterated text is then translated.
 * Any other input is translated directly.
 */
package com.branorex.english.translate.language.word.dictionary.utils.network

import android.content.Context
import android.util.Log
import com.branorex.english.translate.language.word.dictionary.features.newui.models.LanguageTranslatorModel2
import com.branorex.english.translate.language.word.dictionary.features.newui.models.LanguageTranslatorModel3
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkUtil(
    private val mContext: Context,
    private val onSuccess: (String) -> Unit,
    private val onFailure: (String?) -> Unit
) {

    /**
     * Characters that count as Latin-only: a-z, A-Z, space, line breaks, digits and ASCII punctuation.
     */
    private val englishLetters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ \n\r0123456789\"!#\$%&\'()*+,-./:;<=>?@[]^_`{|}~\\"
    /**
     * Passed to every request made here, so all of them share this one Job.
     */
    private var mJob = Job()

    private suspend fun startJustTranslation(sTLC: String, dTLC: String, inputStr: String) {
        Log.e("TAG", "startJustTranslation lang codes: $sTLC+$dTLC")
        APICallEnqueue.run { mContext.getTranslatorResponse2(mJob, sTLC, dTLC, inputStr, object : APIResponseListener<LanguageTranslatorModel2> {
            override fun onSuccess(fResponse: LanguageTranslatorModel2) {
                try {
                    Log.d("KKKKK35432", "startJustTranslation() response = " + fResponse.translatedText!!)
                    // If translatedText is null, the !! in the log line above throws, and the
                    // catch turns that into onFailure(null).
                    onSuccess(fResponse.translatedText)
                } catch (_: Exception) {
                    onFailure(null)
                }
            }

            override fun onError(fErrorMessage: String?) {
                Log.e("KKKKK35432", "startJustTranslation() onError: " + fErrorMessage!!)
                onFailure(fErrorMessage)
            }
        }) }
    }

    private suspend fun startTransliteration(sTLC: String, dTLC: String, inputStr: String) {
        // The caller passes the codes swapped, so here sTLC holds the real target and dTLC the
        // real source.
        APICallEnqueue.run { mContext.getTranslatorResponse3(mJob, sTLC, dTLC, inputStr, object : APIResponseListener<LanguageTranslatorModel3> {
            override fun onSuccess(fResponse: LanguageTranslatorModel3) {
                try {
                    Log.d("KKKKK35432", "startTransliteration() response = " + fResponse.transliteratedText!!)
                    // A new coroutine is needed because this callback is not a suspend function,
                    // but startJustTranslation is.
                    val scope = CoroutineScope(Dispatchers.IO) // Coroutine scope on the IO dispatcher
                    scope.launch {
                        try {
                            // The codes are swapped back. For input "namaste" with source "hi" and
                            // target "en", transliteration is asked for en to hi, and this call
                            // translates hi to en.
                            startJustTranslation(dTLC, sTLC, fResponse.transliteratedText)
                        } catch (_: Exception) {
                            // Failures from the nested call are reported on the Main dispatcher.
                            withContext(Dispatchers.Main) {
                                onFailure(null)
                            }
                        }
                    }
                } catch (_: Exception) {
                    onFailure(null)
                }
            }

            override fun onError(fErrorMessage: String?) {
                Log.e("KKKKK35432", "startTransliteration() onError: " + fErrorMessage!!)
                onFailure(fErrorMessage)
            }
        }) }
    }

    fun startTranslation(sourceLanguageCode: String, targetLanguageCode: String, inputString: String) {

        CoroutineScope(Dispatchers.IO).launch {

            var isEnglishLanguage = true

            // One character outside englishLetters is enough to mark the text as non-Latin. Empty
            // input keeps the flag true.
            for (element in inputString) {
                if (!englishLetters.contains(element)) {
                    isEnglishLanguage = false
                    break
                }
            }

            Log.d("KKKKK35432", "isEnglishLanguage = $isEnglishLanguage")

            // Latin text under a non-English source code is treated as romanized text, for example
            // Hindi typed in Latin letters.
            if (isEnglishLanguage && sourceLanguageCode != "en") {
                Log.d("KKKKK35432", "must be something like Hinglish")
                startTransliteration(targetLanguageCode, sourceLanguageCode, inputString)
            } else {
                Log.d("KKKKK35432", "nothing special")
                startJustTranslation(sourceLanguageCode, targetLanguageCode, inputString)
            }
        }
    }
}
