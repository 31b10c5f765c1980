package com.branorex.english.translate.language.word.dictionary.activity

import android.os.Looper
import android.speech.tts.TextToSpeech
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.startAsAndroidDoes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

/**
 * Pronunciation: the typed word is spoken by the text-to-speech engine. The app's speaker (made by the
 * Application) waits for the engine to report ready; Robolectric's engine never does, so the test reports it.
 */
@RunWith(RobolectricTestRunner::class)
class PronunciationJobTest {

    @Before
    fun setUp() = startAsAndroidDoes()

    @Test
    fun typedWordIsSpoken() {
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        val screen = Robolectric.buildActivity(NewPronunciationActivity::class.java).setup().get()
        screen.mBinding.includeLayoutEnterText.etEnterWord.setText("hello")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the screen's double-tap guard
        screen.mBinding.layoutCheckAnswer.btnCheckAnswer.performClick()
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        val spoken = { engine.lastSpokenText }
        assertTrue(runUntil { spoken() != null })
        assertEquals("hello", spoken())
    }
}
