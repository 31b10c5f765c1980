package com.branorex.english.translate.language.word.dictionary.spellChecker

import androidx.core.view.isVisible
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The spell checker: a misspelt word gets the server's suggestion, a correct one is confirmed. */
@RunWith(RobolectricTestRunner::class)
class SpellCheckJobTest {

    @get:Rule
    val server = ContentServerRule()

    private fun check(word: String): NewSpellCheckerActivity {
        val screen = Robolectric.buildActivity(NewSpellCheckerActivity::class.java).setup().get()
        screen.mBinding.includeLayoutEnterText.etEnterWord.setText(word)
        screen.mBinding.layoutCheckAnswer.btnCheckAnswer.performClick()
        return screen
    }

    @Test
    fun misspeltWordGetsASuggestion() {
        val screen = check("watr")
        assertTrue(runUntil { (screen.mBinding.rvSuggestion.adapter?.itemCount ?: 0) > 0 })
        val adapter = screen.mBinding.rvSuggestion.adapter as com.branorex.english.translate.language.word.dictionary.spellChecker.adapter.SpellCheckSuggestionsAdapter
        assertEquals(listOf("water"), adapter.mList)
    }

    @Test
    fun correctWordIsConfirmed() {
        val screen = check("water")
        assertTrue(runUntil { screen.mBinding.txtResult.isVisible })
        assertEquals(screen.getString(R.string.spelling_is_correct), screen.mBinding.txtResult.text.toString())
        assertEquals(0, screen.mBinding.rvSuggestion.adapter?.itemCount)
    }
}
