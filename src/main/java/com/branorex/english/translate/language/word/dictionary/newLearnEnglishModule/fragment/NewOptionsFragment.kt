/*
 * Shows one multiple-choice question from a RoundSubStageDataModel on up to four option cards and
 * reports the user's pick to an OnBeginnerGameListener. initView hides the check button, types out
 * the question and gathers the four card bindings in a fixed order. It then resets the selection,
 * animates the cards, fills them with shuffled answers and speaks the prompt, in that order.
 * Tapping a card stores it in mSelectedAnswerView and reveals the check button. The check button
 * reads that shared selection, compares its text with the correct answer and passes the result to
 * the listener.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment

import android.content.Context
import android.media.AudioManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingFragment
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentNewOptionsBinding
import com.branorex.english.translate.language.word.dictionary.databinding.ViewOptionsGameBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.OnBeginnerGameListener
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundSubStageDataModel
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mHashMapSound
import com.branorex.english.translate.language.word.dictionary.utils.soundPool

/**
 * The question data and the listener arrive through the constructor, and every method reads them
 * from these properties.
 */
class NewOptionsFragment(
    private val subStageModel: RoundSubStageDataModel,
    private val mListener: OnBeginnerGameListener
) : BaseBindingFragment<FragmentNewOptionsBinding>() {

    /**
     * The card the user last tapped. It is null until a tap and is cleared by
     * removeOtherSelectedView; checkAnswer counts null as a wrong answer.
     */
    private var mSelectedAnswerView: ViewOptionsGameBinding? = null
    /**
     * Position matters: setData writes answer i into the card at index i, so the order here is
     * card one to card four.
     */
    private val mViewOptionsList: ArrayList<ViewOptionsGameBinding> = ArrayList()
    override fun setBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNewOptionsBinding {
        return FragmentNewOptionsBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        super.initView()
        // The check button stays hidden until a card is tapped, so an answer can't be checked
        // before one is chosen.
        mBinding.layoutNextQuestion.btnCheckAnswer.text = mContext.getStringRes(R.string.btn_check)
        if (mBinding.layoutNextQuestion.btnCheckAnswer.visibility != View.GONE) {
            mBinding.layoutNextQuestion.btnCheckAnswer.visibility = View.GONE
        }
        mBinding.txtQuestion.setTextAutoTyping(subStageModel.question)
        mBinding.txtQuestion.setTypingSpeed(50)
        // Clearing first keeps the list at exactly four entries if initView runs again on the same
        // fragment.
        mViewOptionsList.clear()
        mViewOptionsList.add(mBinding.layoutOptionsOne)
        mViewOptionsList.add(mBinding.layoutOptionsTow)
        mViewOptionsList.add(mBinding.layoutOptionsThree)
        mViewOptionsList.add(mBinding.layoutOptionsFour)

        setClickListener(
            mBinding.layoutNextQuestion.btnCheckAnswer,
            mBinding.layoutOptionsOne.optionsCardView,
            mBinding.layoutOptionsTow.optionsCardView,
            mBinding.layoutOptionsThree.optionsCardView,
            mBinding.layoutOptionsFour.optionsCardView
        )
        // setHeaderAndSpeak must run after setData, because setData shuffles the model's answer
        // list in place and the speech reads that same list. The spoken options then match the
        // on-screen order.
        removeOtherSelectedView()
        setAnimationOnView()
        setData()
        setHeaderAndSpeak()
    }

    /**
     * Puts every card back to unselected: the switch is disabled so taps go to the card view, it
     * is unchecked, and it shows the plain circle image.
     */
    private fun removeOtherSelectedView() {
        mSelectedAnswerView = null
        mViewOptionsList.forEach {
            it.sbOptions.isEnabled = false
            it.sbOptions.isChecked = false
            it.sbOptions.setInactiveImage(R.drawable.ic_action_circle)
        }
    }

    /**
     * Marks the tapped card by swapping its inactive image to the radio-on icon while leaving it
     * unchecked. checkAnswer clicks it later only when the answer is right.
     */
    private fun setSelectedView(fBinding: ViewOptionsGameBinding) {
        mSelectedAnswerView = fBinding
        mSelectedAnswerView?.sbOptions?.isChecked = false
        mSelectedAnswerView?.sbOptions?.setInactiveImage(R.drawable.ic_radio_on)
    }

    /**
     * Compares the chosen card's text with correctAnswer after trimming both, ignoring case. For
     * example " Apple" and "apple " match. The listener is told the outcome either way, with the
     * third argument always true.
     */
    private fun checkAnswer() {

        val isSuccess = if (mSelectedAnswerView != null) {
            Log.e(
                TAG, "checkAnswer: " +
                        "\ncorrectAnswer -> ${subStageModel.correctAnswer}," +
                        " \nselectedAnswer::${mSelectedAnswerView!!.txtOptions.text}," +
                        " \nisCorrect::${
                            subStageModel.correctAnswer.trim()
                                .equals(mSelectedAnswerView!!.txtOptions.text.toString().trim(), true)
                        }"
            )
            subStageModel.correctAnswer.trim()
                .equals(mSelectedAnswerView!!.txtOptions.text.toString().trim(), true)
        } else false
        // The non-null assertion holds here because isSuccess can only be true when a card was
        // selected.
        if (isSuccess) {
            mSelectedAnswerView!!.sbOptions.performClick()
            mListener.onUserAnswer(subStageModel, true, true)
        } else {
            mListener.onUserAnswer(subStageModel, false, true)
        }
    }

    /**
     * Only these three exact type strings set a heading and speak; any other type leaves the
     * heading as it is and says nothing. Each spoken line is the question (except for
     * fill-in-blank), a type prompt, an options intro, then the options.
     */
    private fun setHeaderAndSpeak() {
        when (subStageModel.type) {
            "Translate in Hindi" -> {
                mBinding.txtHeading.text = mContext.getStringRes(R.string.heading_2)
                mListener.onSpeakText(
                    " ${subStageModel.question}" +
                            "   " +
                            " ${mContext.getStringRes(R.string.fragment_options_hi_speak)}" +
                            "  " +
                            "${mContext.getStringRes(R.string.options_speak)}" +
                            "  " +
                            "${getSpeakOptionText()}"
                )
            }

            "Translate in English" -> {
                mBinding.txtHeading.text = mContext.getStringRes(R.string.heading_3)
                mListener.onSpeakText(
                    " ${subStageModel.question}" +
                            "  " +
                            " ${mContext.getStringRes(R.string.fragment_options_eng_speak)}" +
                            "  " +
                            "${mContext.getStringRes(R.string.options_speak)}" +
                            "  " +
                            "${getSpeakOptionText()}"
                )
            }

            "Fill in Blank" -> {
                mBinding.txtHeading.text = mContext.getStringRes(R.string.heading_4)
                mListener.onSpeakText(
                    "${mContext.getStringRes(R.string.fragment_options_fillblank_speak)}" +
                            "  " +
                            "${mContext.getStringRes(R.string.options_speak)}" +
                            "  " +
                            "${getSpeakOptionText()}"
                )
            }
        }
    }

    /**
     * Joins the answers with spacing and an exclamation mark after each. Answers "cat" and "dog"
     * give "  cat!   dog! ", and an empty list gives "".
     */
    private fun getSpeakOptionText(): String {
        var text = ""
        subStageModel.getAnswers.forEach {
            text += "  ${it.answerKey}! "
        }
        return text
    }

    /**
     * Cards one and three share the right-in animation and cards two and four share the left-in
     * one, so the cards slide in from alternating sides.
     */
    private fun setAnimationOnView() {
        val shake1: Animation =
            AnimationUtils.loadAnimation(activity, R.anim.app_right_in)
        val shake2: Animation =
            AnimationUtils.loadAnimation(activity, R.anim.app_left_in)
        mBinding.layoutOptionsOne.clOptions.startAnimation(shake1)
        mBinding.layoutOptionsTow.clOptions.startAnimation(shake2)
        mBinding.layoutOptionsThree.clOptions.startAnimation(shake1)
        mBinding.layoutOptionsFour.clOptions.startAnimation(shake2)
    }

    /**
     * Plays the sound stored under key 0 scaled to the music stream's current level. For example,
     * level 5 of max 15 gives 0.333 on both channels, with priority 1, no loop and normal rate. If
     * the sound entry or the pool is missing, nothing plays.
     */
    private fun playOptionSound() {
        if (mHashMapSound[0] != null && soundPool != null) {
            val soundVolume = mHashMapSound[0]!!
            // Points the hardware volume keys at the music stream, the same stream whose level
            // sets the playback volume.
            mContext.volumeControlStream = AudioManager.STREAM_MUSIC
            val audioManager: AudioManager =
                mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val actVolume =
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            val maxVolume =
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            val vol: Float = actVolume / maxVolume
            soundPool?.play(
                soundVolume,
                vol,
                vol,
                1,
                0,
                1F
            )
        }
    }

    /**
     * The check button and the four cards are the only views registered in initView, so one of
     * these branches always handles a click.
     */
    override fun onClick(v: View) {
        if (v == mBinding.layoutNextQuestion.btnCheckAnswer) {
            // Hiding the button at once means a second tap can't report the same answer twice.
            if (mBinding.layoutNextQuestion.btnCheckAnswer.visibility != View.GONE) {
                mBinding.layoutNextQuestion.btnCheckAnswer.visibility = View.GONE
            }
            // This is the same volume calculation as playOptionSound, but it plays the sound
            // stored under key 1.
            if (mHashMapSound[1] != null && soundPool != null) {
                val soundVolume = mHashMapSound[1]!!
                mContext.volumeControlStream = AudioManager.STREAM_MUSIC
                val audioManager: AudioManager =
                    mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val actVolume =
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                val maxVolume =
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
                val vol: Float = actVolume / maxVolume
                soundPool?.play(
                    soundVolume,
                    vol,
                    vol,
                    1,
                    0,
                    1F
                )
            }
            checkAnswer()
        } else if (v == mBinding.layoutOptionsOne.optionsCardView) {
            // Each card branch works the same way: play the tap sound, clear every card, mark this
            // one, then show the check button. The clear step keeps at most one card marked.
            playOptionSound()
            removeOtherSelectedView()
            setSelectedView(mBinding.layoutOptionsOne)
            if (mBinding.layoutNextQuestion.btnCheckAnswer.visibility != View.VISIBLE) {
                mBinding.layoutNextQuestion.btnCheckAnswer.visibility = View.VISIBLE
            }
            Log.e(
                TAG, "onClick: correctAnswer -> ${subStageModel.correctAnswer}, " +
                        "1Answer -> ${mBinding.layoutOptionsOne.txtOptions.text}"
            )
        } else if (v == mBinding.layoutOptionsTow.optionsCardView) {
            playOptionSound()
            removeOtherSelectedView()
            setSelectedView(mBinding.layoutOptionsTow)
            if (mBinding.layoutNextQuestion.btnCheckAnswer.visibility != View.VISIBLE) {
                mBinding.layoutNextQuestion.btnCheckAnswer.visibility = View.VISIBLE
            }
            Log.e(
                TAG, "onClick: correctAnswer -> ${subStageModel.correctAnswer}, " +
                        "2Answer -> ${mBinding.layoutOptionsTow.txtOptions.text}"
            )
        } else if (v == mBinding.layoutOptionsThree.optionsCardView) {
            playOptionSound()
            removeOtherSelectedView()
            setSelectedView(mBinding.layoutOptionsThree)
            if (mBinding.layoutNextQuestion.btnCheckAnswer.visibility != View.VISIBLE) {
                mBinding.layoutNextQuestion.btnCheckAnswer.visibility = View.VISIBLE
            }
            Log.e(
                TAG, "onClick: correctAnswer -> ${subStageModel.correctAnswer}, " +
                        "3Answer -> ${mBinding.layoutOptionsThree.txtOptions.text}"
            )
        } else if (v == mBinding.layoutOptionsFour.optionsCardView) {
            playOptionSound()
            removeOtherSelectedView()
            setSelectedView(mBinding.layoutOptionsFour)
            if (mBinding.layoutNextQuestion.btnCheckAnswer.visibility != View.VISIBLE) {
                mBinding.layoutNextQuestion.btnCheckAnswer.visibility = View.VISIBLE
            }
            Log.e(
                TAG, "onClick: correctAnswer -> ${subStageModel.correctAnswer}, " +
                        "4Answer -> ${mBinding.layoutOptionsFour.txtOptions.text}"
            )
        }
    }

    private fun setData() {
        mViewOptionsList.forEach {
            // Every card is hidden first, so cards without an answer stay hidden. With three
            // answers, cards one to three show and card four stays gone.
            if (it.clOptions.visibility != View.GONE) {
                it.clOptions.visibility = View.GONE
            }
        }
        // The shuffle reorders the model's own list, so the new order remains after this method
        // and is the order getSpeakOptionText reads.
        subStageModel.getAnswers.shuffle()
        // With no answers, every card stays hidden and no check button can appear, because no card
        // can be tapped.
        if (subStageModel.getAnswers.size > 0) {
            subStageModel.getAnswers.forEachIndexed { index, option ->
                mViewOptionsList[index].txtOptions.text = option.answerKey
                if (mViewOptionsList[index].clOptions.visibility != View.VISIBLE) {
                    mViewOptionsList[index].clOptions.visibility = View.VISIBLE
                }
            }
        }

    }
}
