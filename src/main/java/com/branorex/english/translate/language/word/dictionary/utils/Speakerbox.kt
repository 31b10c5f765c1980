package com.branorex.english.translate.language.word.dictionary.utils

import android.app.Application
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Text-to-speech wrapper shared by the screens through mSpeakerbox. Text asked for before the
 * engine is ready is spoken once it is; a muted box says nothing until unmute().
 */
class Speakerbox(fApplication: Application) : TextToSpeech.OnInitListener {

    private var isReady = false
    private var isMuted = false
    private var mLanguage: Locale? = null
    private var mPendingText: String? = null

    /**
     * Speech rate: 1 is normal, lower is slower.
     */
    var voiceSpeed: Float = 1f
        set(value) {
            field = value
            if (isReady) mTextToSpeech.setSpeechRate(value)
        }

    private val mTextToSpeech = TextToSpeech(fApplication, this)

    override fun onInit(status: Int) {
        isReady = status == TextToSpeech.SUCCESS
        if (isReady) {
            mLanguage?.let { mTextToSpeech.language = it }
            mTextToSpeech.setSpeechRate(voiceSpeed)
            mPendingText?.let { play(it) }
        }
        mPendingText = null
    }

    fun setLanguage(fLocale: Locale) {
        mLanguage = fLocale
        if (isReady) mTextToSpeech.language = fLocale
    }

    fun play(fText: String) {
        if (isMuted) return
        if (!isReady) {
            mPendingText = fText
            return
        }
        mTextToSpeech.speak(fText, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID)
    }

    /**
     * Stops what is being spoken and keeps quiet until unmute().
     */
    fun mute() {
        isMuted = true
        mPendingText = null
        if (isReady) mTextToSpeech.stop()
    }

    fun unmute() {
        isMuted = false
    }

    private companion object {
        const val UTTERANCE_ID = "speakerbox"
    }
}
