/*
 * Runs a picture-choice question: the question is shown and spoken, up to four image options are
 * filled from the shuffled answers, and one tap on an option decides the result. initView fills
 * mViewOptionsList with the four option layouts before setImageData and disableClick walk it, so
 * that list must be filled first. A tap on an option disables every option, then checkAnswer
 * compares that option's label with the correct answer. It plays one of two sounds and reports to
 * the listener, which is also asked to show the answer dialog.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment

import android.content.Context
import android.media.AudioManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingFragment
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentNewSelectImageBinding
import com.branorex.english.translate.language.word.dictionary.databinding.ViewImageSelectionGameBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.OnBeginnerGameListener
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundSubStageDataModel
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.loadCircularImage
import com.branorex.english.translate.language.word.dictionary.utils.mHashMapSound
import com.branorex.english.translate.language.word.dictionary.utils.soundPool
import java.util.Collections

/**
 * Gets its sub-stage and listener through the constructor and keeps them for its whole life; every
 * question text, answer list and result report goes through these two fields.
 */
class NewSelectImageFragment(
    private val subStageModel: RoundSubStageDataModel,
    private val mListener: OnBeginnerGameListener
) : BaseBindingFragment<FragmentNewSelectImageBinding>() {


    override fun setBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?
    ): FragmentNewSelectImageBinding {
        // Passing false to inflate means the view is not attached to container here; it is only
        // returned.
        return FragmentNewSelectImageBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Holds the four option layouts in screen order; slot i receives the i-th answer after
     * shuffling. It stays empty until initView, so disableClick does nothing before then.
     */
    private val mViewOptionsList: ArrayList<ViewImageSelectionGameBinding> = ArrayList()

    // Plays the sound stored under key 0 (wrong answer)
    private fun playClickSound0() {
        if (mHashMapSound[0] != null && soundPool != null) {
            // The volume is the music stream's current level divided by its maximum, so 6 of 15
            // gives 0.4, used for both left and right channels. Setting volumeControlStream makes
            // the hardware volume keys adjust that same stream.
            val volume =
                mContext!!.run {
                    volumeControlStream = AudioManager.STREAM_MUSIC
                    getSystemService(Context.AUDIO_SERVICE) as AudioManager
                }.let { audioManager ->
                    val currentVolume =
                        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                            .toFloat()
                    val maxVolume =
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                            .toFloat()
                    currentVolume / maxVolume
                }
            // SoundPool arguments after the volumes: priority 1, loop 0 (play once), rate 1f
            // (normal speed).
            soundPool!!.play(
                mHashMapSound[0]!!, volume, volume, 1, 0, 1f
            )
        }
    }

    // Plays the sound stored under key 1 (correct answer / tap)
    private fun playClickSound1() {
        if (mHashMapSound[1] != null && soundPool != null) {
            // Same volume calculation as playClickSound0; only the sound key differs.
            val volume =
                mContext!!.run {
                    volumeControlStream = AudioManager.STREAM_MUSIC
                    getSystemService(Context.AUDIO_SERVICE) as AudioManager
                }.let { audioManager ->
                    val currentVolume =
                        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                            .toFloat()
                    val maxVolume =
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                            .toFloat()
                    currentVolume / maxVolume
                }
            soundPool!!.play(
                mHashMapSound[1]!!, volume, volume, 1, 0, 1f
            )
        }
    }


    override fun onClick(v: View) {
        // The speak icon replays only the question, without the prompt suffix that initView adds.
        // It spins the icon and leaves the options enabled.
        if (v == mBinding.ivSpeak) {
            playClickSound1()
            val animation1 =
                AnimationUtils.loadAnimation(activity, R.anim.clockwise)
            mBinding.ivSpeak.startAnimation(animation1)
            mListener.onSpeakText(subStageModel.question)
        } else if (v == mBinding.layoutImage1.clMainImageView) {
            // Options are disabled before the check so that a second tap cannot report another
            // answer for the same question; nothing in this class enables them again.
            disableClick()
            checkAnswer(mBinding.layoutImage1)
        } else if (v == mBinding.layoutImage2.clMainImageView) {
            disableClick()
            checkAnswer(mBinding.layoutImage2)
        } else if (v == mBinding.layoutImage3.clMainImageView) {
            disableClick()
            checkAnswer(mBinding.layoutImage3)
        } else if (v == mBinding.layoutImage4.clMainImageView) {
            disableClick()
            checkAnswer(mBinding.layoutImage4)
        }
    }

    override fun initView() {
        super.initView()
        mBinding.txtHeading.text = subStageModel.question
        // The question is spoken followed by the prompt string, while the heading shows the
        // question alone.
        mListener.onSpeakText("${subStageModel.question} ${mContext.getStringRes(R.string.fragment_imagegame_speak)}")
        // Collections.shuffle reorders the list in place, so the options appear in a different
        // order each time this runs.
        Collections.shuffle(subStageModel.getAnswers)
        // Clearing first keeps a repeated initView from adding the layouts again and growing the
        // list past four.
        mViewOptionsList.clear()
        mViewOptionsList.add(mBinding.layoutImage1)
        mViewOptionsList.add(mBinding.layoutImage2)
        mViewOptionsList.add(mBinding.layoutImage3)
        mViewOptionsList.add(mBinding.layoutImage4)
        setImageData()
    }

    override fun initViewListener() {
        super.initViewListener()
        // The option tap targets are the clMainImageView containers, the same views onClick
        // compares against.
        setClickListener(
            mBinding.ivSpeak,
            mBinding.layoutImage1.clMainImageView,
            mBinding.layoutImage2.clMainImageView,
            mBinding.layoutImage3.clMainImageView,
            mBinding.layoutImage4.clMainImageView
        )
    }

    private fun disableClick() {
        for (fBinding in mViewOptionsList) {
            fBinding.clMainImageView.isEnabled = false
        }
    }

    private fun setImageData() {
        for (fBinding in mViewOptionsList) {
            // Every slot is hidden first so that slots without an answer stay gone; with three
            // answers, layoutImage4 remains GONE.
            if (fBinding.clMainImageView.visibility != View.GONE) {
                fBinding.clMainImageView.visibility = View.GONE
            }
        }
        Log.e(TAG, "setImageData: subStageModel.getAnswers.size::"+subStageModel.getAnswers.size )
        for ((index, roundAnswerDataModel) in subStageModel.getAnswers.withIndex()) {
            // The URL is the image path and answerValue joined with no separator, so the path must
            // already end where the file name begins.
            val mImageURL = "${roundAnswerDataModel.getImagePath}${roundAnswerDataModel.answerValue}"
            if (mViewOptionsList[index].clMainImageView.visibility != View.VISIBLE) {
                mViewOptionsList[index].clMainImageView.visibility = View.VISIBLE
            }
            // Each filled slot starts with its image invisible and its progress bar visible;
            // loadCircularImage receives the whole option binding, not just the image view.
            if (mViewOptionsList[index].civImage.visibility != View.INVISIBLE) {
                mViewOptionsList[index].civImage.visibility = View.INVISIBLE
            }
            if (mViewOptionsList[index].pbImage.visibility != View.VISIBLE) {
                mViewOptionsList[index].pbImage.visibility = View.VISIBLE
            }
            // This label is what checkAnswer later reads back, so answerKey is also the value
            // compared with the correct answer.
            mViewOptionsList[index].txtImageName.text =
                roundAnswerDataModel.answerKey
            Log.e(
                TAG,
                "initView: imageURL -> ImagePath::${roundAnswerDataModel.getImagePath} , answerKey::${roundAnswerDataModel.answerKey} , answerValue::${roundAnswerDataModel.answerValue}"
            )
            mContext.loadCircularImage(mImageURL, mViewOptionsList[index])
        }
    }

    private fun checkAnswer(fBinding: ViewImageSelectionGameBinding) {
        // The tapped label is trimmed and compared with correctAnswer ignoring case, so a label
        // "Apple " matches "apple".
        if (subStageModel.correctAnswer.equals(
                fBinding.txtImageName.text.toString().trim(), ignoreCase = true
            )
        ) {
            playClickSound1()
            mListener.onUserAnswer(subStageModel, isCorrect = true, isNeedToShowAnswerDialog = true)
        } else {
            playClickSound0()
            mListener.onUserAnswer(subStageModel, isCorrect = false, isNeedToShowAnswerDialog = true)
        }
    }
}
