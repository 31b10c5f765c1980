package com.branorex.english.translate.language.word.dictionary.dictionary

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.dictionary.activity.DictionaryActivity
import com.branorex.english.translate.language.word.dictionary.dictionary.activity.DictionaryTypeActivity
import com.branorex.english.translate.language.word.dictionary.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The dictionary job: from the dictionary home, the online dictionary looks a word up. */
@RunWith(RobolectricTestRunner::class)
class DictionaryJobTest {

    @get:Rule
    val server = ContentServerRule()

    @Test
    fun onlineDictionaryShowsTheWordsMeaning() {
        val home = Robolectric.buildActivity(DictionaryTypeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the screen's double-tap guard
        home.mBinding.llOnlineDictionary.clMainGameType.performClick()
        var next: Intent? = null
        assertTrue(runUntil { shadowOf(home).nextStartedActivity?.also { next = it } != null })
        assertEquals(DictionaryActivity::class.java.name, next?.component?.className)

        val dictionary = Robolectric.buildActivity(DictionaryActivity::class.java, next).setup().get()
        dictionary.mBinding.includeLayoutEnterText.etEnterWord.setText("water")
        dictionary.mBinding.includeLayoutEnterText.etEnterWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(runUntil { (dictionary.mBinding.rvDictionaryWord.adapter?.itemCount ?: 0) > 0 })
    }
}
