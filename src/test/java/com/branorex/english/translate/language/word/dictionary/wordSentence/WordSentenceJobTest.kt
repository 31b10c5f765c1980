package com.branorex.english.translate.language.word.dictionary.wordSentence

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.LearningTypeActivity
import com.branorex.english.translate.language.word.dictionary.demo.NewDBAdapter
import com.branorex.english.translate.language.word.dictionary.nextScreen
import com.branorex.english.translate.language.word.dictionary.row
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.settle
import com.branorex.english.translate.language.word.dictionary.startScreen
import com.branorex.english.translate.language.word.dictionary.wordSentence.activity.HistoryWordSentenceActivity
import com.branorex.english.translate.language.word.dictionary.wordSentence.activity.SaveWordSentenceActivity
import com.branorex.english.translate.language.word.dictionary.wordSentence.activity.WordSentenceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Word & sentence of the day, from the learning screen: today's words, saving one, the saved list
 * (kept after the screens close), and the history.
 */
@RunWith(RobolectricTestRunner::class)
class WordSentenceJobTest {

    @get:Rule
    val server = ContentServerRule()

    /** The list on the page the user sees (the Word tab first). */
    private fun shownList(screen: FragmentActivity): RecyclerView {
        var list: RecyclerView? = null
        runUntil {
            list = screen.supportFragmentManager.fragments.firstOrNull { it.isResumed }
                ?.view?.findViewById(R.id.rv_word_sentence)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        return list!!
    }

    private fun RecyclerView.englishOf(position: Int) =
        row(position).findViewById<TextView>(R.id.txt_word_sentence_english).text.toString()

    @Test
    fun todaysWordsSaveOneSavedListAndHistory() {
        val learning = startScreen<LearningTypeActivity>()
        learning.mBinding.llWordAndSentence.clMainGameType.performClick()
        val words = startScreen<WordSentenceActivity>(nextScreen<WordSentenceActivity>(learning))

        // today's words
        val today = shownList(words)
        val word = today.englishOf(0)
        assertTrue(word.isNotBlank())

        // save one
        today.row(0).findViewById<android.view.View>(R.id.iv_top).performClick()
        assertTrue(NewDBAdapter(words).isWordDataAvailable(word))

        // the saved list (from the header's save icon)
        settle()
        words.mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.performClick()
        val saved = startScreen<SaveWordSentenceActivity>(nextScreen<SaveWordSentenceActivity>(words))
        assertEquals(word, shownList(saved).englishOf(0))
        saved.mBinding.includeLayoutScreenHeader.ivHeaderBack.performClick()
        assertTrue(saved.isFinishing)

        // the history
        settle()
        words.mBinding.clHistory.performClick()
        val history = startScreen<HistoryWordSentenceActivity>(nextScreen<HistoryWordSentenceActivity>(words))
        assertTrue(shownList(history).adapter!!.itemCount > 0)
    }

    @Test
    fun savedWordIsKeptAndStoredOnce() {
        val words = startScreen<WordSentenceActivity>()
        val today = shownList(words)
        val word = today.englishOf(0)
        today.row(0).findViewById<android.view.View>(R.id.iv_top).performClick()
        today.row(0).findViewById<android.view.View>(R.id.iv_top).performClick()
        words.finish()
        settle()

        val saved = startScreen<SaveWordSentenceActivity>()
        val list = shownList(saved)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(word, list.englishOf(0))
        assertEquals(1, NewDBAdapter(saved).getLearningWordData().count { it.wordEng == word })
    }

    /** Today's words that come while the user is away from the screen are listed on return. */
    @Test
    fun wordsThatCameWhileAwayAreListedOnReturn() {
        val screen = Robolectric.buildActivity(WordSentenceActivity::class.java).setup()
        val words = screen.get()
        screen.pause().stop()
        assertTrue(runUntil { !words.isProgressLayoutVisible() })
        screen.start().resume()
        assertTrue(shownList(words).adapter!!.itemCount > 0)
    }

    /** A rotated screen shows today's words again, rather than crashing on its pager's old state. */
    @Test
    fun aRotatedScreenListsTodaysWordsAgain() {
        val screen = Robolectric.buildActivity(WordSentenceActivity::class.java).setup()
        shownList(screen.get())
        screen.recreate()
        assertTrue(shownList(screen.get()).adapter!!.itemCount > 0)
    }
}
