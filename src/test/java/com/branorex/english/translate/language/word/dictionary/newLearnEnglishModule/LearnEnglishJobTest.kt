package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule

import android.graphics.Rect
import android.view.View
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.ChoiceActivity
import com.branorex.english.translate.language.word.dictionary.activity.LearningTypeActivity
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.NewCompleteLevelActivity
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.PlayRoundActivity
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.TestBeginnerActivity
import com.branorex.english.translate.language.word.dictionary.nextScreen
import com.branorex.english.translate.language.word.dictionary.startScreen
import com.branorex.english.translate.language.word.dictionary.tapInDialog
import com.branorex.english.translate.language.word.dictionary.utils.getInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Learn English, from the learning screen: the beginner map, round 1 played to its end, and the
 * completed level with its coins.
 */
@RunWith(RobolectricTestRunner::class)
class LearnEnglishJobTest {

    @get:Rule
    val server = ContentServerRule()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun beginnerRoundPlayedToItsCompletedLevel() {
        val learning = startScreen<LearningTypeActivity>()
        learning.mBinding.llLearnEnglish.clMainGameType.performClick()
        val choice = startScreen<ChoiceActivity>(nextScreen<ChoiceActivity>(learning))
        choice.mBinding.llStartFromBeginning.clMainGameType.performClick()

        // the map: round 1 is open; its start dialog opens the level
        val map = startScreen<TestBeginnerActivity>(nextScreen<TestBeginnerActivity>(choice))
        assertTrue(map.mBinding.llMainLayout.childCount > 0)
        map.mBinding.llMainLayout.findViewById<View>(R.id.relative_main_round).performClick()
        tapInDialog(R.id.btn_check_answer)
        val play = startScreen<PlayRoundActivity>(nextScreen<PlayRoundActivity>(map))

        playToTheEnd(play)

        val done = startScreen<NewCompleteLevelActivity>(nextScreen<NewCompleteLevelActivity>(play))
        assertEquals("00", done.mBinding.txtNumberWrongAnswer.text.toString())
        assertEquals(10, done.getInt("total coin", 0))
        // the counts show on a phone's screen
        assertTrue(done.mBinding.txtNumberWrongAnswer.getGlobalVisibleRect(Rect()))
        assertTrue(done.mBinding.txtTotalCoins.getGlobalVisibleRect(Rect()))

        // the level is counted: Next opens level 2
        done.mBinding.layoutNextQuestion.btnCheckAnswer.performClick()
        assertEquals(2, nextScreen<PlayRoundActivity>(done).getIntExtra("key_selected_level", 0))
    }
}
