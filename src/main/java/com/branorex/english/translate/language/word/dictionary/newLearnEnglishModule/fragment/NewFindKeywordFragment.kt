/*
 * Runs a spell-the-word quiz. The question text types itself out, the first answer's image is
 * shown, and about half the letters of the correct answer are masked with '_'. The masked letters,
 * plus random filler letters, are spread over eight letter buttons. initView must fill
 * answerViewList before building the masked word, because the list's size caps how many letters
 * are hidden and how many options are made. Each tap is checked against the leftmost blank: a
 * match fills it with a sound and highlight, and a fully filled word is reported to mListener as
 * correct.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.media.AudioManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingFragment
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentNewFindKeywordBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.OnBeginnerGameListener
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundSubStageDataModel
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.loadCircularImage
import com.branorex.english.translate.language.word.dictionary.utils.mHashMapSound
import com.branorex.english.translate.language.word.dictionary.utils.soundPool
import java.util.Locale
import java.util.Random

class NewFindKeywordFragment(
    private val subStageModel: RoundSubStageDataModel,
    private val mListener: OnBeginnerGameListener
) : BaseBindingFragment<FragmentNewFindKeywordBinding>(
) {
    /**
     * Letters shown on the buttons: first the masked letters, then distinct filler letters. After
     * shuffling, the letter at position i belongs to answerViewList[i].
     */
    private val mAnswerCharList = ArrayList<Char>()
    /**
     * The eight letter buttons in a fixed order; its size is used as the upper bound for the
     * number of hidden letters and for the number of options.
     */
    private val answerViewList = ArrayList<TextView>()

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNewFindKeywordBinding {
        return FragmentNewFindKeywordBinding.inflate(inflater, container, false)
    }

    /**
     * Each of the eight letter buttons sends itself to checkAnswer; taps on any other view are
     * ignored.
     */
    override fun onClick(v: View) {
        when (v) {
            mBinding.txtAnswerHint1 -> {
                checkAnswer(mBinding.txtAnswerHint1)
            }

            mBinding.txtAnswerHint2 -> {
                checkAnswer(mBinding.txtAnswerHint2)
            }

            mBinding.txtAnswerHint3 -> {
                checkAnswer(mBinding.txtAnswerHint3)
            }

            mBinding.txtAnswerHint4 -> {
                checkAnswer(mBinding.txtAnswerHint4)
            }

            mBinding.txtAnswerHint6 -> {
                checkAnswer(mBinding.txtAnswerHint6)
            }

            mBinding.txtAnswerHint7 -> {
                checkAnswer(mBinding.txtAnswerHint7)
            }

            mBinding.txtAnswerHint8 -> {
                checkAnswer(mBinding.txtAnswerHint8)
            }
            mBinding.txtAnswerHint9 -> {
                checkAnswer(mBinding.txtAnswerHint9)
            }

            else -> {}
        }
    }

    override fun initView() {
        super.initView()
        mBinding.txtQuestion.setTextAutoTyping(subStageModel.question)
        mBinding.txtQuestion.setTypingSpeed(50)
        // Clearing first keeps the list at exactly eight entries if initView runs again on the
        // same instance.
        answerViewList.clear()
        answerViewList.add(mBinding.txtAnswerHint1)
        answerViewList.add(mBinding.txtAnswerHint2)
        answerViewList.add(mBinding.txtAnswerHint3)
        answerViewList.add(mBinding.txtAnswerHint4)
        answerViewList.add(mBinding.txtAnswerHint6)
        answerViewList.add(mBinding.txtAnswerHint7)
        answerViewList.add(mBinding.txtAnswerHint8)
        answerViewList.add(mBinding.txtAnswerHint9)
        val txtImageName = mBinding.layoutImageQuestion.txtImageName
        if (txtImageName.visibility != View.GONE) {
            txtImageName.visibility = View.GONE
        }
        Log.e(
            TAG,
            "initView: imageURL -> " +
                    "ImagePath::" + subStageModel.getAnswers[0].getImagePath + " , " +
                    "answerKey::" + subStageModel.getAnswers[0].answerKey + " , " +
                    "answerValue::" + subStageModel.getAnswers[0].answerValue
        )
        // The image path is the first answer's image path with its answerKey appended; getAnswers
        // must not be empty, or index 0 throws.
        mContext.loadCircularImage(
            subStageModel.getAnswers[0].getImagePath + subStageModel.getAnswers[0].answerKey,
            mBinding.layoutImageQuestion
        )

        // Order matters here: the masking step fills mAnswerCharList with the hidden letters, and
        // setRandomAnswerChar then tops that list up and shuffles it.
        mBinding.txtMatchQuestion.text = getGetMatchQuestionText()
        setRandomAnswerChar()
        mListener.onSpeakText(mContext.getStringRes(R.string.fragment_word_speak))
    }

    // Hides about half of the answer's letters behind '_' and keeps the hidden letters as answer options.
    private fun getGetMatchQuestionText(): String {
        var nextRandom = 0
        val usedRandom = arrayListOf<Int>()
        // The masked word is lowercase; later comparisons with correctAnswer ignore case, so this
        // does not block a match.
        var answerString = subStageModel.correctAnswer.lowercase(Locale.getDefault())

        // Draws distinct indices until there are length / 2 of them, but no more than there are
        // letter buttons, e.g. 2 for "apple" and 8 for a 20-letter word. Because the loop body
        // runs once first, a one-letter word still loses its letter, and an empty answer makes
        // nextInt(0) throw.
        do {
            nextRandom = Random().nextInt(subStageModel.correctAnswer.length)
            if (!usedRandom.contains(nextRandom)) {
                usedRandom.add(nextRandom)
            }
        } while (usedRandom.size < minOf(subStageModel.correctAnswer.length / 2, answerViewList.size))
        if (usedRandom.size > 0) {
            mAnswerCharList.clear()
            for (charIndex in usedRandom) {
                mAnswerCharList.add(subStageModel.correctAnswer.lowercase(Locale.getDefault())[charIndex])
                // replace swaps every occurrence of that character, not just the one at charIndex.
                // For example, "apple" with index 1 drawn becomes "a__le", yet only one 'p' joins
                // the options. Because buttons stay active, the same 'p' button can be tapped
                // twice to fill both blanks.
                answerString = answerString.replace(answerString[charIndex], '_')
            }
            Log.e(TAG, "nextRandom: " + answerString)
        }
        return answerString
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.txtAnswerHint1,
            mBinding.txtAnswerHint2,
            mBinding.txtAnswerHint3,
            mBinding.txtAnswerHint4,
            mBinding.txtAnswerHint6,
            mBinding.txtAnswerHint7,
            mBinding.txtAnswerHint8,
            mBinding.txtAnswerHint9
        )
    }

    private fun setRandomAnswerChar() {
        // Tops the list up with letters not already in it until there is one per view; the
        // hidden letters on entry are never more than the views.
        while (mAnswerCharList.size < answerViewList.size) {
            // Picks a random lowercase letter. The contains check keeps every filler letter
            // different from all letters already in the list, and with 26 letters and eight slots
            // the loop always finds enough.
            val random = Random().nextInt("abcdefghijklmnopqrstuvwxyz".length)
            if (!mAnswerCharList.contains("abcdefghijklmnopqrstuvwxyz"[random])) {
                mAnswerCharList.add("abcdefghijklmnopqrstuvwxyz"[random])
            }
        }
        // Shuffling spreads the hidden letters across the buttons so they do not sit on the first
        // buttons in draw order.
        mAnswerCharList.shuffle()
        for (index in answerViewList.indices) {
            answerViewList[index].text = mAnswerCharList[index].toString()
        }
    }

    private fun checkAnswer(fTextView: TextView) {
        // The masked text has the same length as correctAnswer, so the first '_' index also points
        // at the expected letter. Letters must therefore be chosen from left to right.
        val answerIndex = mBinding.txtMatchQuestion.text.toString().indexOf('_')
        val question = mBinding.txtMatchQuestion.text.toString()
        if (answerIndex >= 0) {
            if (fTextView.text.toString().equals(subStageModel.correctAnswer[answerIndex].toString(), true)) {
                playClickSound(1)
                setClickUI(fTextView, true)
                // Only this one blank is replaced, e.g. "a__le" + 'p' gives "ap_le".
                mBinding.txtMatchQuestion.text =
                    question.substring(0, answerIndex) + fTextView.text + question.substring(answerIndex + 1)
                // The word counts as solved once no blanks remain and the text equals the answer,
                // ignoring case.
                if (mBinding.txtMatchQuestion.text.toString()
                        .equals(subStageModel.correctAnswer, true)
                ) {
                    // Passing null only clears the highlights, so no button stays coloured on the
                    // finished word.
                    setClickUI(null, false)
                    mListener.onUserAnswer(subStageModel, isCorrect = true, isNeedToShowAnswerDialog = true)
                }
            } else {
                playClickSound(0)
                setClickUI(fTextView, false)
            }
        } else {
            playClickSound(0)
            setClickUI(fTextView, false)
        }
    }

    /**
     * Clears the colour filter on every button first, so at most one button is tinted at a time:
     * the correct colour for a right letter, the wrong colour otherwise.
     */
    @Suppress("DEPRECATION")
    private fun setClickUI(fView: TextView?, isSelectedAnswer: Boolean) {
        for (answerTextView in answerViewList) {
            answerTextView.background.colorFilter = null
        }
        fView?.let {
            if (isSelectedAnswer) {
                fView.background.colorFilter = PorterDuffColorFilter(
                    mContext.getColorRes(R.color.correct_game_answer_color),
                    PorterDuff.Mode.MULTIPLY
                )
            } else {
                fView.background.colorFilter = PorterDuffColorFilter(
                    mContext.getColorRes(R.color.wrong_game_answer_color),
                    PorterDuff.Mode.MULTIPLY
                )
            }

        }
    }

    @Suppress("DEPRECATION")
    private fun playClickSound(soundIndex: Int) {
        // Plays only when soundPool exists and a sound is loaded for the index; checkAnswer uses 1
        // for a right tap and 0 for a wrong one.
        soundPool?.let {
            if (mHashMapSound[soundIndex] != null) {
                // Makes the hardware volume keys act on the music stream while this screen is
                // shown.
                mContext.volumeControlStream = AudioManager.STREAM_MUSIC
                val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Scales playback by the music stream's current level, e.g. 7 of 15 gives about
                // 0.47 on both channels. The sound plays once at normal rate with priority 1.
                val volume =
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(
                        AudioManager.STREAM_MUSIC
                    ).toFloat()
                it.play(mHashMapSound[soundIndex]!!, volume, volume, 1, 0, 1f)
            }
        }
    }
}
