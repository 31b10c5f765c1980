package com.branorex.english.translate.language.word.dictionary.dictionary

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.dictionary.activity.DictionaryActivity
import com.branorex.english.translate.language.word.dictionary.dictionary.activity.DictionaryTypeActivity
import com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.service.DownloadService
import com.branorex.english.translate.language.word.dictionary.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The dictionary job: from the dictionary home, the online dictionary looks a word up, or says it has
 * none; the offline dictionary, past its ad gate, downloads its database from the content server and
 * looks words up in it.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryJobTest {

    @get:Rule
    val server = ContentServerRule()

    private fun onlineDictionary(): DictionaryActivity {
        val home = Robolectric.buildActivity(DictionaryTypeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the screen's double-tap guard
        home.mBinding.llOnlineDictionary.clMainGameType.performClick()
        var next: Intent? = null
        assertTrue(runUntil { shadowOf(home).nextStartedActivity?.also { next = it } != null })
        assertEquals(DictionaryActivity::class.java.name, next?.component?.className)
        return Robolectric.buildActivity(DictionaryActivity::class.java, next).setup().visible().get()
    }

    @Test
    fun onlineDictionaryShowsTheWordsMeaning() {
        val dictionary = onlineDictionary()
        dictionary.mBinding.includeLayoutEnterText.etEnterWord.setText("water")
        dictionary.mBinding.includeLayoutEnterText.etEnterWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(runUntil { (dictionary.mBinding.rvDictionaryWord.adapter?.itemCount ?: 0) > 0 })
    }

    /** An unknown word shows the no-data message under the search field, which stays for the next try. */
    @Test
    fun unknownWordShowsNoDataWithTheSearchField() {
        val dictionary = onlineDictionary()
        dictionary.mBinding.includeLayoutEnterText.etEnterWord.setText("zorbleflux")
        dictionary.mBinding.includeLayoutEnterText.etEnterWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(runUntil { dictionary.mBinding.layoutNoData.txtNoData.isShown })
        assertEquals(dictionary.getString(R.string.no_data_found), dictionary.mBinding.layoutNoData.txtNoData.text.toString())
        assertTrue(dictionary.mBinding.includeLayoutEnterText.etEnterWord.isShown)
    }

    @Test
    fun offlineDictionaryDownloadsItsDatabaseAndLooksWordsUp() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val home = Robolectric.buildActivity(DictionaryTypeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.mBinding.llOfflineDictionary.clMainGameType.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnWatchAd).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)) // the ad never fills; its wait runs out
        val dictionary = Robolectric.buildActivity(DictionaryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val start = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == DownloadService::class.java.name }
        val service = Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1).get()
        assertTrue(runUntil(60_000) { shadowOf(service).isStoppedBySelf })
        shadowOf(Looper.getMainLooper()).idle()

        val words = dictionary.mBinding.rvDictionaryWord
        fun search(word: String) {
            dictionary.mBinding.includeLayoutEnterText.etEnterWord.setText(word)
            dictionary.mBinding.includeLayoutEnterText.etEnterWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            shadowOf(Looper.getMainLooper()).idle()
        }
        for ((word, meaning) in listOf("water" to "पानी", "book" to "किताब")) {
            search(word)
            val row = words.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.txt_word)
            assertTrue(row?.text.toString().contains(meaning))
        }
        search("zorbleflux")
        assertEquals(0, words.adapter?.itemCount)
        assertEquals(View.VISIBLE, dictionary.mBinding.layoutNoData.llNoData.visibility)
    }
}
