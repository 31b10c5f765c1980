package com.branorex.english.translate.language.word.dictionary.activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.startAsAndroidDoes
import com.branorex.english.translate.language.word.dictionary.utils.initSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** Pronunciation: the typed word is spoken by the text-to-speech engine. */
@RunWith(RobolectricTestRunner::class)
class PronunciationJobTest {

    @Before
    fun setUp() = startAsAndroidDoes()

    @Test
    fun typedWordIsSpoken() {
        if (mSpeakerbox == null) initSpeakerbox(ApplicationProvider.getApplicationContext<Application>())
        val screen = Robolectric.buildActivity(NewPronunciationActivity::class.java).setup().get()
        screen.mBinding.includeLayoutEnterText.etEnterWord.setText("hello")
        screen.mBinding.layoutCheckAnswer.btnCheckAnswer.performClick()
        val spoken = { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText } }
        assertTrue(runUntil { spoken() != null })
        assertEquals("hello", spoken())
    }
}
