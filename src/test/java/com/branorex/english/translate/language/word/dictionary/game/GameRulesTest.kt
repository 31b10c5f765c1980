package com.branorex.english.translate.language.word.dictionary.game

import android.app.Application
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.demo.NewDBAdapter
import com.branorex.english.translate.language.word.dictionary.game.activity.GameResultActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.HangmanGameActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.NewBalloonGameResultActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.NewGameTypeActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.NewScrabbleJumbleGameActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.NewSpotErrorGameActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.PlayBalloonGameActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.PlayWordSentenceGameActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.WordSearchGameActivity
import com.branorex.english.translate.language.word.dictionary.game.enums.Difficulty
import com.branorex.english.translate.language.word.dictionary.game.enums.ExamType
import com.branorex.english.translate.language.word.dictionary.game.enums.ResultType
import com.branorex.english.translate.language.word.dictionary.game.model.ballonGame.BalloonGameBalloonModel
import com.branorex.english.translate.language.word.dictionary.game.model.scrabbleJumbleGame.ScrabbleJumbleGameQuestionDataModel
import com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame.SpotErrorQuestionDataModel
import com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame.SpotErrorWordModel
import com.branorex.english.translate.language.word.dictionary.game.model.wordSentenceGame.WordSentenceGameQuestionDataModel
import com.branorex.english.translate.language.word.dictionary.game.model.wordSentenceGame.WordSentenceGameResponseDataModel
import com.branorex.english.translate.language.word.dictionary.game.word.gameplay.GameDataCreator
import com.branorex.english.translate.language.word.dictionary.game.word.model.Word
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The games' rules: what counts as right, how scores and stars come out, when a round ends, what is stored. */
@RunWith(RobolectricTestRunner::class)
class GameRulesTest {

    @Before
    fun setUp() = prepareApp()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun scrabbleMarksAWrongOrderWrong() {
        val start = Intent(app, NewScrabbleJumbleGameActivity::class.java)
            .putExtra("key_game_question_answer_list", arrayListOf(ScrabbleJumbleGameQuestionDataModel(1, "पानी", "water", "", "", 1)))
            .putExtra("key_game_type", "scrabble_game_file")
        val game = Robolectric.buildActivity(NewScrabbleJumbleGameActivity::class.java, start).setup().get()
        "RETAW".forEach {
            idle(100)
            val tiles = game.mBinding.rvAnswerOption
            tiles.getChildAt(tiles.childTexts(R.id.tv_answer).indexOf(it.toString())).performClick()
        }
        game.mBinding.layoutCheckAnswer.btnCheckAnswer.performClick()
        val dialog = shownDialog()
        assertEquals(game.getString(R.string.wrong_ans), dialog.text(R.id.btn_title))
        assertEquals(game.getString(R.string.correct_answer_is, "Water"), dialog.text(R.id.tv_answer))
    }

    @Test
    fun spotTheErrorKeepsTheQuestionAfterAWrongPick() {
        val question = SpotErrorQuestionDataModel(1, "She go home", "go", "One person: goes", arrayListOf(
            SpotErrorWordModel(1, 1, "goes", "1"), SpotErrorWordModel(2, 1, "going", "0")))
        val start = Intent(app, NewSpotErrorGameActivity::class.java).putExtra("key_game_question_answer_list", arrayListOf(question))
        val game = Robolectric.buildActivity(NewSpotErrorGameActivity::class.java, start).setup().get()
        game.mBinding.flQuestionView.getChildAt(0).performClick()
        assertEquals(View.GONE, game.mBinding.clChooseRightAnswer.visibility)

        idle()
        game.mBinding.flQuestionView.getChildAt(1).performClick()
        idle(100)
        val options = game.mBinding.rvRightOption
        options.getChildAt(options.childTexts(R.id.tv_answer).indexOf("going")).performClick()
        val dialog = shownDialog()
        assertEquals(game.getString(R.string.seleted_wrong_word), dialog.text(R.id.tv_answer))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btn_try_again).visibility)
        assertEquals(View.GONE, game.mBinding.layoutCheckAnswer.btnCheckAnswer.visibility)
    }

    @Test
    fun balloonGameEndsWhenThreeWrongBalloonsUseUpTheLives() {
        val balloons = (1..6).map { BalloonGameBalloonModel(it, 1, "answer $it", if (it <= 3) 0 else 1) }
        val start = Intent(app, PlayBalloonGameActivity::class.java)
            .putExtra("key_game_question_answer_list", ArrayList(balloons))
            .putExtra("key_game_type", "Pop the right ones")
        val game = Robolectric.buildActivity(PlayBalloonGameActivity::class.java, start).setup().get()
        val result = nextStarted(game) {
            game.mBinding.layoutBalloonView.children.filter { (it.tag as Pair<*, *>).first == false }.toList().forEach { it.performClick() }
        }
        assertTrue(result.getBooleanExtra("is_game_over", false))
        assertEquals(0, game.mBinding.layoutBalloonView.gameLife)
        @Suppress("UNCHECKED_CAST")
        val popped = result.getSerializableExtra("key_game_question_answer_list") as ArrayList<Pair<Boolean, Int>>
        assertEquals(listOf(false, false, false), popped.map { it.first })
    }

    @Test
    fun wordSearchLevelSetsTheBoardAndOnlyHiddenWordsCount() {
        val game = wordSearch(Difficulty.Hard)
        val player = WordSearchPlayer(game)
        assertEquals(10, player.round.grid.array.size)
        assertEquals(8, player.round.usedWords.size)

        player.draw(player.line(0, 0, 0, 1))
        assertEquals(0, player.round.answeredWordsCount)
        val first = player.round.usedWords.first().string
        player.draw(player.lineOf(first))
        player.draw(player.lineOf(first))
        assertEquals(1, player.round.answeredWordsCount)
    }

    @Test
    fun wordSearchGivesNoStarWhenTheTimeRunsOut() {
        val game = wordSearch(Difficulty.Hard)
        idle(91_000)
        assertEquals(game.getString(R.string.try_again1), shownDialog().text(R.id.txt_level_result_title))
    }

    @Test
    fun levelDialogNamesEachLevelAndMarksThePickedOne() {
        val games = Robolectric.buildActivity(NewGameTypeActivity::class.java).setup().get()
        idle()
        games.mBinding.layoutHangmanGame.clMainGameType.performClick()
        val dialog = shownDialog()
        val levels = listOf(R.id.txt_level_easy, R.id.txt_level_medium, R.id.txt_level_hard)
        assertEquals(listOf("Easy", "Medium", "Hard"), levels.map { dialog.text(it) })
        dialog.findViewById<View>(R.id.txt_level_hard).performClick()
        val marks = listOf(R.id.iv_level_easy_check, R.id.iv_level_medium_check, R.id.iv_level_hard_check)
            .map { (dialog.findViewById<ImageView>(it).drawable as GradientDrawable).color!!.defaultColor }
        assertTrue(marks[0] == marks[1] && marks[2] != marks[0])
    }

    @Test
    fun hangmanMissesCostStarsAndTheSeventhLoses() {
        val win = hangman(Difficulty.Hard)
        val player = HangmanPlayer(win)
        val word = player.word()
        ('A'..'Z').filter { it !in word }.take(3).forEach { player.press(it); idle(3000) }
        word.toSet().forEach { player.press(it) }
        assertEquals(win.getString(R.string.congratulations), shownDialog().text(R.id.txt_level_result_title))
        shownDialog().dismiss()

        val lose = hangman(Difficulty.Hard)
        val loser = HangmanPlayer(lose)
        ('A'..'Z').filter { it !in loser.word() }.take(7).forEach { loser.press(it); idle(3000) }
        assertEquals(lose.getString(R.string.try_again1), shownDialog().text(R.id.txt_level_result_title))
    }

    @Test
    fun examCountsAnswersAndAQuestionLeftUnansweredTimesOut() {
        val questions = (1..3).map { id ->
            WordSentenceGameResponseDataModel(id, id, 1, "Q$id", 1, ArrayList((0..3).map {
                WordSentenceGameQuestionDataModel(it, id, "A$it", if (it == 0) 1 else 0)
            }))
        }
        val start = Intent(app, PlayWordSentenceGameActivity::class.java)
            .putExtra("key_game_question_answer_list", ArrayList(questions))
            .putExtra("key_game_type", ExamType.START_EXAM)
            .putExtra("key_parent_game_type", WordSentenceType.Word)
        val wrong = ExamPlayer.play(start, right = false)
        assertEquals(listOf(3, 0, 3), counts(wrong))

        val game = Robolectric.buildActivity(PlayWordSentenceGameActivity::class.java, start).setup().get()
        // The clock moves a second at a time, as a device's does: each tick redraws the screen's clock,
        // and the next tick waits behind that frame, so one long idle would let a single tick through.
        repeat(110) { if (!game.isFinishing) idle(1000) }
        assertTrue(game.isFinishing)
        assertEquals(listOf(0, 0, 0), counts(shadowOf(game).resultIntent))
    }

    @Test
    fun startExamResultIsStoredAndListedNewestFirst() {
        result(attended = 15, right = 12, wrong = 3)
        val second = result(attended = 7, right = 4, wrong = 3)
        assertEquals(second.getString(R.string.learning_power_text3), second.mBinding.txtLearningPower.text.toString())

        val stored = NewDBAdapter(app).getGameResultData("word_game")
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())
        assertEquals(listOf("15" to "12", "07" to "04"), stored.map { it.attendedQuestion to it.correctAnswer })
        assertTrue(stored.all { it.examDate == today && it.wrongAnswer == "03" })

        val history = Robolectric.buildActivity(
            GameResultActivity::class.java,
            Intent(app, GameResultActivity::class.java)
                .putExtra("key_game_result_type", ResultType.ALL_EXAM_RESULT)
                .putExtra("key_game_type", WordSentenceType.Word)
        ).setup().get()
        assertEquals(2, history.mBinding.rvResult.adapter?.itemCount)
        idle(100)
        assertEquals("07", history.mBinding.rvResult.getChildAt(0).findViewById<TextView>(R.id.txt_number_attend_question).text.toString())
    }

    @Test
    fun resultScreenClosesOnItsBackArrow() {
        val shown = result(attended = 15, right = 12, wrong = 3)
        idle()
        shown.mBinding.includeLayoutScreenHeader.ivHeaderBack.performClick()
        assertTrue(shown.isFinishing)
    }

    @Test
    fun balloonResultRetryAsksForAnotherRound() {
        val shown = Robolectric.buildActivity(
            NewBalloonGameResultActivity::class.java,
            Intent(app, NewBalloonGameResultActivity::class.java)
                .putExtra("key_game_question_answer_list", arrayListOf(true to 0, false to 1))
                .putExtra("is_game_over", false)
        ).setup().get()
        idle()
        shown.mBinding.layoutRetryButton.btnCheckAnswer.performClick()
        assertTrue(shadowOf(shown).resultIntent.getBooleanExtra("key_balloon_game_retry", false))
    }

    @Test
    fun olderBalloonScreensResumeWithTheirGiftIcon() {
        listOf(BalloonGameActivity::class.java, BalloonGameResultActivity::class.java).forEach {
            val screen = Robolectric.buildActivity(it).setup().get()
            assertTrue(screen.findViewById<View>(R.id.iv_more_app).hasOnClickListeners())
        }
    }

    @Test
    fun roundBuilderHidesEachWordOnAStraightLine() {
        val words = listOf("APPLE", "MANGO", "GRAPE", "LEMON", "PEACH", "MELON", "GUAVA", "BANANA", "CHERRY", "PAPAYA")
            .mapIndexed { i, s -> Word(i, "Fruits", s) }
        val round = GameDataCreator().newGameData(words, 8, 8, 6, "Play me")
        assertEquals(6, round.usedWords.size)
        assertTrue(round.grid.array.all { row -> row.size == 8 && row.all { it in 'A'..'Z' } })
        assertTrue(round.usedWords.all { findLine(round.grid.array, it.string) != null })
        assertFalse(round.isFinished)
    }

    private fun wordSearch(level: Difficulty): WordSearchGameActivity = Robolectric.buildActivity(
        WordSearchGameActivity::class.java,
        Intent(app, WordSearchGameActivity::class.java).putExtra(Difficulty::class.java.name, level.ordinal)
    ).setup().get()

    private fun hangman(level: Difficulty): HangmanGameActivity = Robolectric.buildActivity(
        HangmanGameActivity::class.java,
        Intent(app, HangmanGameActivity::class.java).putExtra(Difficulty::class.java.name, level.ordinal)
    ).setup().get()

    private fun counts(result: Intent) = listOf("attended", "right", "wrong").map { result.getIntExtra("key_game_${it}_answer_count", -1) }

    private fun result(attended: Int, right: Int, wrong: Int): GameResultActivity = Robolectric.buildActivity(
        GameResultActivity::class.java,
        Intent(app, GameResultActivity::class.java)
            .putExtra("key_game_result_type", ResultType.START_EXAM_RESULT)
            .putExtra("key_game_type", WordSentenceType.Word)
            .putExtra("key_game_attended_answer_count", attended)
            .putExtra("key_game_right_answer_count", right)
            .putExtra("key_game_wrong_answer_count", wrong)
    ).setup().get()
}
