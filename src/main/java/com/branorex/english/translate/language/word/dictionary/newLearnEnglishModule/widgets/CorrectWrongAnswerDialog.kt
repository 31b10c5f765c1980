/*
 * Shows a non-cancellable result card after a quiz answer, either the right-answer view or the
 * wrong-answer view with the expected text, plus a Next button. showCorrectWrongAnswerDialog
 * stores the question, fills the views and shows the window while setting app-wide flags. The Next
 * tap plays a sound, passes the stored question to onNextQuestion and dismisses.
 * performClickOnNextQuestion drives the same Next path without showing the card. mLastQuestionData
 * is the shared state: either entry point sets it, the tap reads it, and dismissal clears it.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.DialogCorrectWrongAnswerBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundSubStageDataModel
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.mHashMapSound
import com.branorex.english.translate.language.word.dictionary.utils.soundPool
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.setAppShowingAnyDialogOnScreen

/**
 * One instance can be reused across questions because each show call rewrites the image and both
 * texts before the card appears.
 */
class CorrectWrongAnswerDialog(
    private val activity: Activity, typeface: Typeface,
    private val onNextQuestion: (RoundSubStageDataModel?) -> Unit
) : Dialog(activity) {
    private var mBinding: DialogCorrectWrongAnswerBinding
    /**
     * Holds the question that the next tap hands to onNextQuestion; it is null before any entry
     * point runs and again after every dismiss.
     */
    private var mLastQuestionData: RoundSubStageDataModel? = null
    private val TAG = "CorrectWrongAnswerDialog"

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding =
            DialogCorrectWrongAnswerBinding.inflate(LayoutInflater.from(activity))
        setContentView(mBinding.root)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            attributes = WindowManager.LayoutParams().apply {
                // Starts from the dialog's current window attributes so that only width, height
                // and gravity change and the other attributes are kept.
                copyFrom(window!!.attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
        // With both cancel paths off, the Next button is the only way the user can close the card,
        // so onNextQuestion always runs before a dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setTypeface(typeface)

        // Runs on every dismiss and resets the app-wide dialog flag that
        // showCorrectWrongAnswerDialog set.
        setOnDismissListener {
            setAppShowingAnyDialogOnScreen(false)
            mLastQuestionData = null
        }
        //set btn text
        mBinding.layoutNextQuestion.btnCheckAnswer.text =
            activity.getStringRes(R.string.btn_next)
        //set click listener

        mBinding.layoutNextQuestion.btnCheckAnswer.setOnClickListener {

            // The sound is skipped when key 1 is absent or the shared pool is null, but the
            // callback and the dismiss still run.
            if (mHashMapSound[1] != null) {
                val mSoundPool = soundPool
                if (mSoundPool != null) {
                    // Left and right volume are computed the same way from the music stream. For
                    // example, level 6 of a maximum of 15 gives 0.4 per channel. The remaining
                    // arguments are priority 1, loop 0 (play once) and normal rate 1f.
                    mSoundPool.play(
                        mHashMapSound[1]!!,
                        run {
                            activity.volumeControlStream = AudioManager.STREAM_MUSIC
                            val mAudioManager =
                                activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            val volumeLevel =
                                (mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / mAudioManager.getStreamMaxVolume(
                                    AudioManager.STREAM_MUSIC
                                ))
                            volumeLevel
                        }, run {
                            activity.volumeControlStream = AudioManager.STREAM_MUSIC
                            val mAudioManager =
                                activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            val volumeLevel =
                                (mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / mAudioManager.getStreamMaxVolume(
                                    AudioManager.STREAM_MUSIC
                                ))
                            volumeLevel
                        }, 1, 0, 1f
                    )
                }
            }
            // The callback runs before dismiss() because the dismiss listener nulls
            // mLastQuestionData, so reversing these calls would always pass null.
            onNextQuestion(mLastQuestionData)
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setCorrectDialogUI() {
        mBinding.ivRightWrong.setImageDrawable(activity.getDrawableRes(R.drawable.ic_right))
        mBinding.txtDialogAnswerHint.text = "Congratulations"
        mBinding.txtDialogCorrectAnswer.text = "आपका जवाब सही हैं"
    }

    /**
     * Called once from init, so the same typeface applies to every later show.
     */
    private fun setTypeface(typeface: Typeface) {
        mBinding.txtDialogAnswerHint.typeface = typeface
        mBinding.txtDialogCorrectAnswer.typeface = typeface
        mBinding.layoutNextQuestion.btnCheckAnswer.typeface = typeface
    }

    @SuppressLint("SetTextI18n")
    private fun setWrongDialogUI(correctAnswer: String?) {
        mBinding.ivRightWrong.setImageDrawable(
            activity.getDrawableRes(R.drawable.ic_wrong_ans)
        )
        mBinding.txtDialogAnswerHint.text = activity.getStringRes(R.string.tx_wrong_ans)
        if (correctAnswer != null) {
            // This quoted raw text is overwritten at the end of this branch by the normalised
            // version.
            mBinding.txtDialogCorrectAnswer.text = "\"" + correctAnswer + "\""
            var spaceString: String = correctAnswer.trim()
            if (correctAnswer.contains("$")) {
                val indexList: MutableList<Int> = ArrayList()
                val strings = correctAnswer.split("\\$".toRegex()).toTypedArray()
                var i = 0
                for (character in correctAnswer) {
                    if (character.toString().equals("$", ignoreCase = true)) {
                        indexList.add(i)
                    }
                    i += 1
                }

                // join the "$"-separated parts with double spaces
                var joinedParts = ""
                for (partIndex in strings.indices) {
                    joinedParts += "  " + strings[partIndex].trim()
                }
                spaceString = joinedParts
            }
            spaceString = if (spaceString.isNotEmpty()) spaceString.trim().replace(
                "\\s+".toRegex(),
                " "
            ) else spaceString
            mBinding.txtDialogCorrectAnswer.text = "\"" + spaceString.trim() + "\""
        } else mBinding.txtDialogCorrectAnswer.text = ""
    }

    /**
     * This runs the same path as a tap, with the sound, the callback and the dismiss; the
     * callback receives the question answered without a dialog, if any.
     */
    fun performClickOnNextQuestion(fSubStageModel: RoundSubStageDataModel? = null) {
        // Overwrites any stored question, and with the default argument it clears it, so the
        // callback then receives null.
        mLastQuestionData = fSubStageModel
        mBinding.layoutNextQuestion.btnCheckAnswer.performClick()
    }


    fun showCorrectWrongAnswerDialog(
        isCorrect: Boolean,
        fSubStageModel: RoundSubStageDataModel,
    ) {
        // Stored before the checks below, so a later tap reports this question even when the card
        // does not show.
        mLastQuestionData = fSubStageModel
        if (isCorrect) {
            setCorrectDialogUI()
        } else {
            Log.e(
                TAG,
                "showCorrectWrongAnswerDialog: \nquestion::" + fSubStageModel.question + ", \ncorrectAnswer::" + fSubStageModel.correctAnswer
            )
            // For the two speaking types the question text is shown instead of correctAnswer.
            setWrongDialogUI(
                if (fSubStageModel.type == "Speak to English" || fSubStageModel.type == "Speak to Hindi")
                    fSubStageModel.question else fSubStageModel.correctAnswer

            )
        }
        // Shows only when the activity is still alive and the card is not already visible, so a
        // repeat call while visible only refreshes the contents.
        if (!activity.isFinishing && !isShowing) {
            setAppOpenAdShow(false)
            setAppShowingAnyDialogOnScreen(true)
            show()
        }
    }


}
