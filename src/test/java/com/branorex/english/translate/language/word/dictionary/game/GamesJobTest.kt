package com.branorex.english.translate.language.word.dictionary.game

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.game.activity.GameResultActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.HangmanGameActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.HangmanGameHintActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.NewBalloonGameResultActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.NewBalloonGameStartActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.NewQuestionBankActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.NewScrabbleJumbleGameActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.NewSpotErrorGameActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.NewWordSentencesGameMenuActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.PlayBalloonGameActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.PlayWordSentenceGameActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.WordSearchGameActivity
import com.branorex.english.translate.language.word.dictionary.game.enums.Difficulty
import com.branorex.english.translate.language.word.dictionary.game.enums.ExamType
import com.branorex.english.translate.language.word.dictionary.game.enums.ResultType
import com.branorex.english.translate.language.word.dictionary.game.model.scrabbleJumbleGame.ScrabbleJumbleGameQuestionDataModel
import com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame.SpotErrorQuestionDataModel
import com.branorex.english.translate.language.word.dictionary.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each game of the games screen opens with its content and plays a round to its result. */
@RunWith(RobolectricTestRunner::class)
class GamesJobTest {

    @Before
    fun setUp() = prepareApp()

    @get:Rule
    val server = ContentServerRule()

    @Test
    fun scrabbleArrangesTheLettersOfAWord() {
        val start = startFromGames(R.id.txt_level_easy) { it.layoutScrabbleGame.clMainGameType }
        assertEquals(NewScrabbleJumbleGameActivity::class.java.name, start.component?.className)
        val game = Robolectric.buildActivity(NewScrabbleJumbleGameActivity::class.java, start).setup().get()
        val words = questions(start).map { it.englishWord.uppercase() }
        val word = words.first { it.toList().sorted() == tiles(game).map { t -> t[0] }.sorted() }
        word.forEach { tap(game, it.toString()) }
        game.mBinding.layoutCheckAnswer.btnCheckAnswer.performClick()
        assertEquals(game.getString(R.string.correct_ans), shownDialog().text(R.id.btn_title))
    }

    @Test
    fun scrabbleLevelOfOneWordRefreshesToThatWord() {
        val start = startFromGames(R.id.txt_level_hard) { it.layoutScrabbleGame.clMainGameType }
        val game = Robolectric.buildActivity(NewScrabbleJumbleGameActivity::class.java, start).setup().get()
        game.mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.performClick()
        assertEquals(questions(start).single().hindiWord, game.mBinding.txtQuestion.text.toString())
    }

    @Test
    fun jumbleSentenceArrangesTheWordsOfASentence() {
        val start = startFromGames(R.id.txt_level_easy) { it.layoutJumbleSentenceGame.clMainGameType }
        val game = Robolectric.buildActivity(NewScrabbleJumbleGameActivity::class.java, start).setup().get()
        val sentences = questions(start).map { it.englishSent.split(" ") }
        val sentence = sentences.first { it.sorted() == tiles(game).sorted() }
        sentence.forEach { tap(game, it) }
        game.mBinding.layoutCheckAnswer.btnCheckAnswer.performClick()
        assertEquals(game.getString(R.string.correct_ans), shownDialog().text(R.id.btn_title))
    }

    @Test
    fun spotTheErrorFindsTheWrongWordAndItsCorrection() {
        val start = startFromGames(R.id.txt_level_easy) { it.layoutSpotErrorGame.clMainGameType }
        val game = Robolectric.buildActivity(NewSpotErrorGameActivity::class.java, start).setup().get()
        val shown = game.mBinding.flQuestionView.childTexts(R.id.tv_spot_error_question)
        @Suppress("UNCHECKED_CAST")
        val question = (start.getSerializableExtra("key_game_question_answer_list") as ArrayList<SpotErrorQuestionDataModel>)
            .first { it.sentence.split(" ") == shown }
        game.mBinding.flQuestionView.getChildAt(shown.indexOf(question.wrongWord)).performClick()
        assertEquals(View.VISIBLE, game.mBinding.clChooseRightAnswer.visibility)

        idle(100)
        val options = game.mBinding.rvRightOption
        options.getChildAt(options.childTexts(R.id.tv_answer).indexOf(question.wordList.first { it.isCorrect }.word)).performClick()
        assertEquals(question.reason, shownDialog().text(R.id.tv_answer))
    }

    @Test
    fun balloonGameCountsThePoppedBalloons() {
        val start = startFromGames { it.layoutBalloonGame.clMainGameType }
        assertEquals(NewBalloonGameStartActivity::class.java.name, start.component?.className)
        val question = Robolectric.buildActivity(NewBalloonGameStartActivity::class.java, start).setup().get()
        idle()
        question.mBinding.layoutCheckAnswer.btnCheckAnswer.performClick()
        val play = nextStarted(question)

        val game = Robolectric.buildActivity(PlayBalloonGameActivity::class.java, play).setup().get()
        // Every balloon is popped as it floats up, until the game ends.
        val result = nextStarted(game) {
            game.mBinding.layoutBalloonView.children.toList().forEach { it.performClick() }
        }
        assertEquals(NewBalloonGameResultActivity::class.java.name, result.component?.className)
        val counts = Robolectric.buildActivity(NewBalloonGameResultActivity::class.java, result).setup().get().mBinding
        val attended = counts.txtNumberAttendQuestion.text.toString().toInt()
        assertTrue(attended > 0)
        assertEquals(attended, counts.txtNumberCorrectAnswer.text.toString().toInt() + counts.txtNumberWrongAnswer.text.toString().toInt())
    }

    @Test
    fun wordSearchFindsEveryHiddenWord() {
        val start = startFromGames(R.id.txt_level_easy) { it.layoutWordSearchGame.clMainGameType }
        assertEquals(WordSearchGameActivity::class.java.name, start.component?.className)
        assertEquals(Difficulty.Easy.ordinal, start.getIntExtra(Difficulty::class.java.name, -1))
        val game = Robolectric.buildActivity(WordSearchGameActivity::class.java, start).setup().get()
        WordSearchPlayer(game).findAll()
        assertEquals(game.getString(R.string.well_done), shownDialog().text(R.id.txt_level_result_title))
    }

    @Test
    fun hangmanShowsItsHintOnceThenGuessesTheWord() {
        val hint = startFromGames(R.id.txt_level_hard) { it.layoutHangmanGame.clMainGameType }
        assertEquals(HangmanGameHintActivity::class.java.name, hint.component?.className)
        val hintScreen = Robolectric.buildActivity(HangmanGameHintActivity::class.java, hint).setup().get()
        hintScreen.mBinding.layoutPlayNow.btnCheckAnswer.performClick()
        assertEquals(Difficulty.Hard.ordinal, nextStarted(hintScreen).getIntExtra(Difficulty::class.java.name, -1))
        val start = startFromGames(R.id.txt_level_easy) { it.layoutHangmanGame.clMainGameType }
        assertEquals(HangmanGameActivity::class.java.name, start.component?.className)

        val game = Robolectric.buildActivity(HangmanGameActivity::class.java, start).setup().get()
        HangmanPlayer(game).word().toSet().forEach { HangmanPlayer(game).press(it) }
        assertEquals(game.getString(R.string.well_done), shownDialog().text(R.id.txt_level_result_title))
        shownDialog().dismiss()
        game.onBackPressedDispatcher.onBackPressed()
        assertTrue(game.isFinishing)
    }

    @Test
    fun wordExamResultIsKeptInTheResultHistory() {
        val start = startFromGames { it.layoutWordGame.clMainGameType }
        assertEquals(NewWordSentencesGameMenuActivity::class.java.name, start.component?.className)
        val menu = Robolectric.buildActivity(NewWordSentencesGameMenuActivity::class.java, start).setup().get()
        idle()
        menu.mBinding.layoutStartExam.clMainGameType.performClick()
        val exam = nextStarted(menu)
        assertEquals(PlayWordSentenceGameActivity::class.java.name, exam.component?.className)

        val answers = ExamPlayer.play(exam, right = true)
        assertEquals(15, answers.getIntExtra("key_game_attended_answer_count", -1))
        shadowOf(menu).receiveResult(exam, Activity.RESULT_OK, answers)
        val result = nextStarted(menu)
        assertEquals(ResultType.START_EXAM_RESULT, result.getSerializableExtra("key_game_result_type"))
        Robolectric.buildActivity(GameResultActivity::class.java, result).setup()

        idle()
        menu.mBinding.layoutGameResult.clMainGameType.performClick()
        val history = Robolectric.buildActivity(GameResultActivity::class.java, nextStarted(menu)).setup().get()
        assertEquals(1, history.mBinding.rvResult.adapter?.itemCount)
    }

    @Test
    fun wordPrepareExamGoesOnToTheExam() {
        val start = startFromGames { it.layoutWordGame.clMainGameType }
        val menu = Robolectric.buildActivity(NewWordSentencesGameMenuActivity::class.java, start).setup().get()
        idle()
        menu.mBinding.layoutPrepareExam.clMainGameType.performClick()
        val prepare = nextStarted(menu)
        assertEquals(ExamType.PREPARE_EXAM, prepare.getSerializableExtra("key_game_type"))

        val done = ExamPlayer.play(prepare, right = true)
        shadowOf(menu).receiveResult(prepare, Activity.RESULT_OK, done)
        assertEquals(ExamType.START_EXAM, nextStarted(menu).getSerializableExtra("key_game_type"))
    }

    @Test
    fun sentenceQuestionBankListsQuestionsWithAnswers() {
        val start = startFromGames { it.layoutSentenceGame.clMainGameType }
        val menu = Robolectric.buildActivity(NewWordSentencesGameMenuActivity::class.java, start).setup().get()
        idle()
        menu.mBinding.layoutQuestionBank.clMainGameType.performClick()
        val bank = nextStarted(menu)
        assertEquals(NewQuestionBankActivity::class.java.name, bank.component?.className)
        val list = Robolectric.buildActivity(NewQuestionBankActivity::class.java, bank).setup().get()
            .findViewById<RecyclerView>(R.id.rv_question_bank)
        assertTrue(runUntil { (list.adapter?.itemCount ?: 0) > 0 })
    }

    @Suppress("UNCHECKED_CAST")
    private fun questions(start: Intent) =
        start.getSerializableExtra("key_game_question_answer_list") as ArrayList<ScrabbleJumbleGameQuestionDataModel>

    private fun tiles(game: NewScrabbleJumbleGameActivity): List<String> {
        idle(100)
        return game.mBinding.rvAnswerOption.childTexts(R.id.tv_answer)
    }

    private fun tap(game: NewScrabbleJumbleGameActivity, tile: String) {
        game.mBinding.rvAnswerOption.getChildAt(tiles(game).indexOf(tile)).performClick()
    }
}
