/*
 * Shows one four-option question and takes a single answer to it. initView shuffles the model's
 * option list, fills four option views from its first four entries and stores each option's
 * correctness as a Boolean tag on that option's root view. onClick accepts only the first tap on
 * an option, then setClickedViewUI reads those tags to colour the options and reports the result
 * through the listener. initView must run before any tap, because the click path casts each tag to
 * Boolean and a missing tag would make that cast throw.
 */
package com.branorex.english.translate.language.word.dictionary.game.fragment

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingFragment
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentWordSentenceOptionGameBinding
import com.branorex.english.translate.language.word.dictionary.databinding.ViewQuestionOptionsBinding
import com.branorex.english.translate.language.word.dictionary.game.model.wordSentenceGame.WordSentenceGameResponseDataModel
import com.branorex.english.translate.language.word.dictionary.game.utils.OnWordSentenceGameListener
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import java.util.Collections

/**
 * index is the zero-based question position and is shown one-based, so index 0 displays as 1.
 */
class WordSentenceOptionGameFragment(
    private val dataModel: WordSentenceGameResponseDataModel,
    private val index: Int,
    private val listener: OnWordSentenceGameListener
) : BaseBindingFragment<FragmentWordSentenceOptionGameBinding>() {

    /**
     * Cleared on the first tap that hits an option and never set back here, so each fragment
     * instance reports at most one answer.
     */
    private var isNeedToClick: Boolean = true

    /**
     * Options slide in from alternating sides: the first and third use app_right_in, the second
     * and fourth use app_left_in.
     */
    private fun setAnimationOnView() {
        val animationRight = AnimationUtils.loadAnimation(
            activity, R.anim.app_right_in
        )
        val animationLeft = AnimationUtils.loadAnimation(
            activity, R.anim.app_left_in
        )

        mBinding.layoutOptions1.clMainOption.startAnimation(animationRight)
        mBinding.layoutOptions2.clMainOption.startAnimation(animationLeft)
        mBinding.layoutOptions3.clMainOption.startAnimation(animationRight)
        mBinding.layoutOptions4.clMainOption.startAnimation(animationLeft)
    }

    /**
     * Reveals the answer by first tinting every option whose tag is true with the correct colour,
     * then tinting the tapped option by its own tag, so a wrong pick shows the wrong colour beside
     * the highlighted correct option.
     */
    private fun setClickedViewUI(selectedLayout: ViewQuestionOptionsBinding) {
        if (mBinding.layoutOptions1.clMainOption.tag as Boolean) {
            mBinding.layoutOptions1.clOption.background.setColorFilter(
                PorterDuffColorFilter(
                    mContext.getColorRes(R.color.correct_game_answer_color), PorterDuff.Mode.MULTIPLY
                )
            )
        }

        if (mBinding.layoutOptions2.clMainOption.tag as Boolean) {
            mBinding.layoutOptions2.clOption.background.setColorFilter(
                PorterDuffColorFilter(
                    mContext.getColorRes(R.color.correct_game_answer_color), PorterDuff.Mode.MULTIPLY
                )
            )
        }

        if (mBinding.layoutOptions3.clMainOption.tag as Boolean) {
            mBinding.layoutOptions3.clOption.background.setColorFilter(
                PorterDuffColorFilter(
                    mContext.getColorRes(R.color.correct_game_answer_color), PorterDuff.Mode.MULTIPLY
                )
            )
        }

        if (mBinding.layoutOptions4.clMainOption.tag as Boolean) {
            mBinding.layoutOptions4.clOption.background.setColorFilter(
                PorterDuffColorFilter(
                    mContext.getColorRes(R.color.correct_game_answer_color), PorterDuff.Mode.MULTIPLY
                )
            )
        }

        // For a correct pick this sets the same filter again; setColorFilter replaces a drawable's
        // filter rather than stacking it, so nothing compounds.
        selectedLayout.clOption.background.setColorFilter(
            PorterDuffColorFilter(
                if (selectedLayout.clMainOption.tag as Boolean) mContext.getColorRes(R.color.correct_game_answer_color
                ) else mContext.getColorRes(R.color.wrong_game_answer_color),
                PorterDuff.Mode.MULTIPLY
            )
        )

        // Reached once per fragment, because onClick clears isNeedToClick before calling here.
        listener.onUserAnswer(isCorrect = selectedLayout.clMainOption.tag as Boolean)
    }

    override fun initView() {
        super.initView()
        mBinding.txtQuestion.text = dataModel.question
        // Shuffles the model's own list in place, so the change is visible to anything else
        // holding dataModel, and option order differs each time initView runs.
        Collections.shuffle(dataModel.questionData)
        mBinding.txtCurrentQuestionCount.text =
            mContext.getStringRes(R.string.game_current_que, (index + 1).toString())

        // Only the first four shuffled entries are shown; a list shorter than four throws
        // IndexOutOfBoundsException, and entries past the fourth are never displayed.
        mBinding.layoutOptions1.txtAnswer.text =
            dataModel.questionData[0].answer
        mBinding.layoutOptions2.txtAnswer.text =
            dataModel.questionData[1].answer
        mBinding.layoutOptions3.txtAnswer.text =
            dataModel.questionData[2].answer
        mBinding.layoutOptions4.txtAnswer.text =
            dataModel.questionData[3].answer

        // Each tag matches the text set above at the same index, so a tapped view's tag tells
        // whether its shown answer is correct without looking back into the list.
        mBinding.layoutOptions1.clMainOption.tag =
            dataModel.questionData[0].isCorrect()
        mBinding.layoutOptions2.clMainOption.tag =
            dataModel.questionData[1].isCorrect()
        mBinding.layoutOptions3.clMainOption.tag =
            dataModel.questionData[2].isCorrect()
        mBinding.layoutOptions4.clMainOption.tag =
            dataModel.questionData[3].isCorrect()

        // Letters stay fixed by position while the answers behind them are shuffled.
        mBinding.layoutOptions1.txtAnswerOption.text = "A."
        mBinding.layoutOptions2.txtAnswerOption.text = "B."
        mBinding.layoutOptions3.txtAnswerOption.text = "C."
        mBinding.layoutOptions4.txtAnswerOption.text = "D."

        // Runs after all option content is set, so the views animate in already filled.
        setAnimationOnView()
    }

    override fun initViewListener() {
        super.initViewListener()
        // Registers the four option roots; taps on them are routed to onClick.
        setClickListener(
            mBinding.layoutOptions1.clMainOption,
            mBinding.layoutOptions2.clMainOption,
            mBinding.layoutOptions3.clMainOption,
            mBinding.layoutOptions4.clMainOption
        )
    }

    /**
     * Ignores every tap after the first answer. A view that is none of the four options falls
     * through the when and leaves isNeedToClick unchanged.
     */
    override fun onClick(v: View) {
        if (!isNeedToClick) {
            return
        }

        when (v) {
            mBinding.layoutOptions1.clMainOption -> {
                isNeedToClick = false
                setClickedViewUI(mBinding.layoutOptions1)
            }

            mBinding.layoutOptions2.clMainOption -> {
                isNeedToClick = false
                setClickedViewUI(mBinding.layoutOptions2)
            }

            mBinding.layoutOptions3.clMainOption -> {
                isNeedToClick = false
                setClickedViewUI(mBinding.layoutOptions3)
            }

            mBinding.layoutOptions4.clMainOption -> {
                isNeedToClick = false
                setClickedViewUI(mBinding.layoutOptions4)
            }
        }
    }

    /**
     * Inflates with attachToParent false, leaving it to the fragment host to add the view.
     */
    override fun setBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?
    ): FragmentWordSentenceOptionGameBinding {
        return FragmentWordSentenceOptionGameBinding.inflate(layoutInflater, container, false)
    }
}
