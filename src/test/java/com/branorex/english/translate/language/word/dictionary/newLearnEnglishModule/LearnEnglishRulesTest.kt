package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule

import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.ChoiceActivity
import com.branorex.english.translate.language.word.dictionary.dataBase.OfflineAPIResponseDataBaseHelper
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionActivity
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionRewardVideoDialog
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.NewCompleteLevelActivity
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.PlayRoundActivity
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.TestBeginnerActivity
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets.StartRoundDialog
import com.branorex.english.translate.language.word.dictionary.nextScreen
import com.branorex.english.translate.language.word.dictionary.settle
import com.branorex.english.translate.language.word.dictionary.shownDialog
import com.branorex.english.translate.language.word.dictionary.startScreen
import com.branorex.english.translate.language.word.dictionary.tapInDialog
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getInt
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Learn English rules: a round's answers scored, an intermediate test passed with fewer than 5
 * wrong answers and failed with 5, a locked round (the rewarded video never fills) and its unlock
 * with diamonds or the subscription screen.
 */
@RunWith(RobolectricTestRunner::class)
class LearnEnglishRulesTest {

    @get:Rule
    val server = ContentServerRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var choice: ChoiceActivity

    /** The Learn English screen, with the round data fetched from the server (as its first tap does). */
    @Before
    fun fetchRounds() {
        choice = startScreen<ChoiceActivity>()
        choice.mBinding.llStartFromBeginning.clMainGameType.performClick()
        nextScreen<TestBeginnerActivity>(choice)
        settle()
    }

    private fun map() = startScreen<TestBeginnerActivity>()

    private fun playRoundOne(map: TestBeginnerActivity): PlayRoundActivity {
        map.mBinding.llMainLayout.findViewById<View>(R.id.relative_main_round).performClick()
        tapInDialog(R.id.btn_check_answer)
        return startScreen<PlayRoundActivity>(nextScreen<PlayRoundActivity>(map))
    }

    @Test
    fun roundAnswersAreScored() {
        val play = playRoundOne(map())
        playToTheEnd(play, wrong = 1)

        val done = startScreen<NewCompleteLevelActivity>(nextScreen<NewCompleteLevelActivity>(play))
        // one wrong answer: 9 coins instead of 10; the missed question was asked again
        assertEquals("01", done.mBinding.txtNumberWrongAnswer.text.toString())
        assertEquals("04", done.mBinding.txtNumberAttendQuestion.text.toString())
        assertEquals(9, app.getInt("total coin", 0))
    }

    @Test
    fun aLevelEndingOnItsSuggestionCountsAndLevelTwoTakesItsWrittenAnswer() {
        // round 1 cut down: level 1 to its suggestion page, level 2 to its write question
        val rounds = roundData(app)
        val levels = rounds.data.responseData[0].unlockLevels[0].getStage[0].getSubStageForBeginner
        levels[0].getData.removeAll { it.type != "Suggestion" }
        levels[1].getData.removeAll { it.type != "Write in English" }
        OfflineAPIResponseDataBaseHelper(app).saveOfflineAPIResponse(rounds, ROUND_DATA)

        val play = playRoundOne(map())
        playToTheEnd(play)
        val done = startScreen<NewCompleteLevelActivity>(nextScreen<NewCompleteLevelActivity>(play))
        done.mBinding.layoutNextQuestion.btnCheckAnswer.performClick()
        val levelTwo = startScreen<PlayRoundActivity>(nextScreen<PlayRoundActivity>(done))
        assertEquals(2, levelTwo.intent.getIntExtra("key_selected_level", 0))
        playToTheEnd(levelTwo)
        nextScreen<NewCompleteLevelActivity>(levelTwo)
    }

    @Test
    fun aLongFindKeywordAnswerIsSpeltToTheEnd() {
        // level 1 cut down to one find-keyword question whose answer has 20 letters
        val rounds = roundData(app)
        val level = rounds.data.responseData[0].unlockLevels[0].getStage[0].getSubStageForBeginner[0]
        val keyword = allQuestions(app).first { it.type == "Find Keyword" }
        val asked = level.getData[0].copy(type = keyword.type, question = keyword.question, getAnswers = keyword.getAnswers,
            correctAnswer = "internationalisation")
        level.getData.clear()
        level.getData.add(asked)
        OfflineAPIResponseDataBaseHelper(app).saveOfflineAPIResponse(rounds, ROUND_DATA)

        val play = playRoundOne(map())
        settle(3_000)
        val view = play.supportFragmentManager.findFragmentById(R.id.fl_fragment_container)!!.requireView()
        val match = view.findViewById<TextView>(R.id.txt_match_question)
        val letters = listOf(R.id.txt_answer_hint_1, R.id.txt_answer_hint_2, R.id.txt_answer_hint_3, R.id.txt_answer_hint_4,
            R.id.txt_answer_hint_6, R.id.txt_answer_hint_7, R.id.txt_answer_hint_8, R.id.txt_answer_hint_9).map { view.findViewById<TextView>(it) }
        // every hidden letter has its button: tapped left to right, they spell the answer
        while (match.text.contains('_')) {
            val wanted = asked.correctAnswer[match.text.indexOf('_')].toString()
            val button = letters.firstOrNull { it.text.toString().equals(wanted, true) }
            assertNotNull("no button for \"$wanted\" in ${match.text}", button)
            button!!.performClick()
        }
        settle(500)
        tapInDialog(R.id.btn_check_answer)
        nextScreen<NewCompleteLevelActivity>(play)
    }

    @Test
    fun intermediateTestPassesWithFewerThanFiveWrong() {
        settle()
        choice.mBinding.llKnowALittle.clMainGameType.performClick()
        val test = startScreen<PlayRoundActivity>(nextScreen<PlayRoundActivity>(choice))
        playToTheEnd(test, wrong = 2)

        assertTrue(app.getBoolean("intermediate test_101", false))
        assertEquals(app.getString(R.string.you_passed_intermediate_test), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun intermediateTestFailsWithFiveWrong() {
        // the first test, grown to six questions (the stand-in's has three)
        val rounds = roundData(app)
        val firstTest = rounds.data.responseData[0].getIntermediateData
        val asked = firstTest.toList()
        asked.forEachIndexed { i, q -> firstTest.add(q.copy(id = q.id + 1000, position = asked.size + i + 1)) }
        OfflineAPIResponseDataBaseHelper(app).saveOfflineAPIResponse(rounds, ROUND_DATA)

        settle()
        choice.mBinding.llKnowALittle.clMainGameType.performClick()
        val test = startScreen<PlayRoundActivity>(nextScreen<PlayRoundActivity>(choice))
        playToTheEnd(test, wrong = 5)

        assertFalse(app.getBoolean("intermediate test_101", true))
        assertEquals(app.getString(R.string.you_failed_intermediate_test), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun lockedRoundStaysLockedWhenTheRewardedVideoNeverFills() {
        val map = map()
        map.mBinding.llMainLayout.findViewById<View>(R.id.relative_round_1).performClick()
        settle(500)
        val offer = shownDialog()
        assertTrue(offer is SubscriptionRewardVideoDialog)
        offer.findViewById<View>(R.id.txt_watch_video).performClick()
        settle(30_000)
        assertEquals("null", app.getString("unlock diamond rounds", "null"))
        assertFalse(ShadowDialog.getLatestDialog() is StartRoundDialog)
    }

    @Test
    fun lockedRoundOffersTheSubscriptionScreen() {
        val map = map()
        map.mBinding.llMainLayout.findViewById<View>(R.id.relative_round_1).performClick()
        settle(500)
        shownDialog().findViewById<View>(R.id.txt_subscribe_now).performClick()
        nextScreen<SubscriptionActivity>(map)
    }

    @Test
    fun unlockSpendsThreeDiamonds() {
        app.save("total diamond", 5)
        val map = map()
        assertEquals("5", map.mBinding.tvDiamond.text.toString())

        map.mBinding.llDiamond.performClick()
        settle(500)
        shownDialog().findViewById<View>(R.id.layout_unlock).findViewById<View>(R.id.btn_check_answer).performClick()
        settle(500)
        val rounds = shownDialog().findViewById<ListView>(R.id.listview)
        rounds.performItemClick(rounds.adapter.getView(0, null, rounds), 0, 0)
        settle(500)
        (shownDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(500)

        assertEquals(2, app.getInt("total diamond", 0))
        assertEquals("[2]", app.getString("unlock diamond rounds", "null"))
        assertEquals("2", map.mBinding.tvDiamond.text.toString())
        // the unlocked round now opens its start dialog
        settle()
        map.mBinding.llMainLayout.findViewById<View>(R.id.relative_round_1).performClick()
        settle(500)
        assertTrue(shownDialog() is StartRoundDialog)
    }
}
