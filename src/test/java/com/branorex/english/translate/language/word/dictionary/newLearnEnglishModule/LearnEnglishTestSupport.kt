package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.dataBase.OfflineAPIResponseDataBaseHelper
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.PlayRoundActivity
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment.NewOptionsFragment
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment.NewSuggestionFragment
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment.NewWriteFragment
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.NewGetRoundModel
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundSubStageDataModel
import com.branorex.english.translate.language.word.dictionary.settle
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets.CorrectWrongAnswerDialog
import org.robolectric.shadows.ShadowDialog

/** The cache key under which the round data is kept (ChoiceActivity writes it, the rounds read it). */
const val ROUND_DATA = "learn_english_new_get_round_data_file"

fun roundData(context: Context): NewGetRoundModel =
    OfflineAPIResponseDataBaseHelper(context).getOfflineAPIResponse(NewGetRoundModel::class.java, ROUND_DATA)

/** Every question of the cached round data: the rounds' levels and the intermediate tests. */
fun allQuestions(context: Context): List<RoundSubStageDataModel> =
    roundData(context).data.responseData.flatMap { group ->
        group.getIntermediateData + group.unlockLevels.flatMap { level ->
            level.getStage.flatMap { stage -> stage.getSubStageForBeginner.flatMap { it.getData } }
        }
    }

/**
 * Answers the question on screen the way a user does, wrongly when [wrong] says so for it (a
 * suggestion can only be taken rightly), and moves past the answer panel. Returns whether it was
 * answered wrongly.
 */
fun answerShownQuestion(play: PlayRoundActivity, wrong: (Fragment) -> Boolean = { false }): Boolean {
    settle(3_000)
    val question = play.supportFragmentManager.findFragmentById(R.id.fl_fragment_container)!!
    val view = question.requireView()
    val check = view.findViewById<View>(R.id.layout_next_question).findViewById<View>(R.id.btn_check_answer)
    val right = question is NewSuggestionFragment || !wrong(question)
    when (question) {
        is NewOptionsFragment -> {
            val cards = listOf(R.id.layout_options_one, R.id.layout_options_tow, R.id.layout_options_three, R.id.layout_options_four)
                .map { view.findViewById<View>(it) }.filter { it.visibility == View.VISIBLE }
            fun textOf(card: View) = card.findViewById<TextView>(R.id.txt_options).text.toString()
            val shown = cards.map(::textOf).toSet()
            val correct = allQuestions(play).first { q -> q.getAnswers.map { it.answerKey }.toSet() == shown }.correctAnswer
            cards.first { textOf(it).equals(correct, true) == right }.findViewById<View>(R.id.options_card_view).performClick()
        }
        is NewWriteFragment -> {
            val asked = view.findViewById<TextView>(R.id.txt_question).text.toString()
            val correct = allQuestions(play).first { it.type == "Write in English" && it.question == asked }.correctAnswer
            view.findViewById<EditText>(R.id.et_enter_answer).setText(if (right) correct.replace("$", "") else "zzz")
        }
        is NewSuggestionFragment -> {}
        else -> error("no player for ${question.javaClass.simpleName}")
    }
    check.performClick()
    settle(500)
    val panel = ShadowDialog.getLatestDialog()
    if (panel is CorrectWrongAnswerDialog && panel.isShowing) {
        panel.findViewById<View>(R.id.btn_check_answer).performClick()
        settle(500)
    }
    return !right
}

/** Plays until the screen ends, answering [wrong] different questions wrongly (once each) and the rest rightly. */
fun playToTheEnd(play: PlayRoundActivity, wrong: Int = 0) {
    val missed = HashSet<Fragment>()
    repeat(60) {
        if (play.isFinishing) return
        answerShownQuestion(play) { question -> missed.size < wrong && missed.add(question) }
    }
    error("the round did not end")
}
