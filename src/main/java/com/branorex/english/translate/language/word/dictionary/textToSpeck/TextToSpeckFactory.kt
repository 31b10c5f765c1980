package com.branorex.english.translate.language.word.dictionary.textToSpeck

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

/**
 * Speaks one message with the platform text-to-speech engine in the given locale and reports to
 * the callback: onSuccess when speaking starts, onCompletion when it ends.
 */
class TextToSpeckFactory private constructor() {

    private var mCallback: ConversionCallback? = null
    private var mTextToSpeech: TextToSpeech? = null

    fun with(fCallback: ConversionCallback): TextToSpeckFactory {
        mCallback = fCallback
        return this
    }

    fun initialize(fContext: Context, message: String, fLocale: Locale) {
        mTextToSpeech?.shutdown()
        mTextToSpeech = null
        var engine: TextToSpeech? = null
        engine = TextToSpeech(fContext.applicationContext) { status ->
            val tts = engine
            if (status != TextToSpeech.SUCCESS || tts == null) {
                mCallback?.onErrorOccurred("Text to speech could not start")
            } else if (tts.setLanguage(fLocale) < TextToSpeech.LANG_AVAILABLE) {
                mCallback?.onErrorOccurred("Language not supported: $fLocale")
            } else {
                tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String?) {
                        mCallback?.onSuccess(message)
                    }

                    override fun onDone(utteranceId: String?) {
                        mCallback?.onCompletion()
                    }

                    @Deprecated("Deprecated in Java")
                    override fun onError(utteranceId: String?) {
                        mCallback?.onErrorOccurred("Could not speak the message")
                    }
                })
                tts.speak(message, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID)
            }
        }
        mTextToSpeech = engine
    }

    companion object {
        private const val UTTERANCE_ID = "text_to_speck"
        private val instance = TextToSpeckFactory()

        fun getInstance(): TextToSpeckFactory = instance
    }
}
