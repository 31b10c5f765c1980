/*
 * Runs a spoken-answer question using the system speech recognizer. initView hides the Next
 * button, types out the question, speaks it with a prompt and registers the two click targets. A
 * tap on the mic group starts recognition with request code 36. onActivityResult accepts only that
 * code, normalises the top result and reports right or wrong to the listener.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingFragment
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentNewSpeakBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.OnBeginnerGameListener
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundSubStageDataModel
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mHashMapSound
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.soundPool

/**
 * The question, type and correct answer come from subStageModel; listener calls are the only way a
 * result leaves this fragment.
 */
class NewSpeakFragment(
    private val subStageModel: RoundSubStageDataModel,
    private val mListener: OnBeginnerGameListener
) : BaseBindingFragment<FragmentNewSpeakBinding>() {


    override fun setBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?
    ): FragmentNewSpeakBinding {
        return FragmentNewSpeakBinding.inflate(layoutInflater, container, false)
    }

    // Correct answer with punctuation and spaces removed
    val correctAnswer = subStageModel.correctAnswer.replace(Regex("[?.!'></\\-;:\n`~^| ]"), "")


    override fun initView() {
        super.initView()
        // The Next button gets its text here but starts hidden, and onClick hides it again when it
        // is tapped.
        mBinding.layoutNextQuestion.btnCheckAnswer.text = mContext.getStringRes(R.string.btn_next)
        if (mBinding.layoutNextQuestion.btnCheckAnswer.visibility != View.GONE) {
            mBinding.layoutNextQuestion.btnCheckAnswer.visibility = View.GONE
        }
        mBinding.txtQuestion.setTextAutoTyping(subStageModel.question)
        mBinding.txtQuestion.setTypingSpeed(50)
        mListener.onSpeakText("${subStageModel.question}!  ${mContext.getStringRes(R.string.fragment_speakgame_speak)}")
        // Listeners are registered here in initView, right after the question starts typing and
        // speaking.
        setClickListener(mBinding.layoutNextQuestion.btnCheckAnswer, mBinding.groupMic)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 36 matches the request code used in onClick. A cancelled or empty result reports
        // nothing, so the user can tap the mic again.
        if (requestCode == 36) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Only the first, highest-ranked recognition candidate is used.
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!![0]!!
                val userInput = result.replace(Regex("[?.!'></\\-;:\n`~^| ]"), "")
                if (result.equals(correctAnswer, ignoreCase = true) || userInput.equals(correctAnswer, ignoreCase = true) ||
                    result.equals(subStageModel.correctAnswer, ignoreCase = true) || userInput.equals(subStageModel.correctAnswer, ignoreCase = true)
                    ){
                    mListener.onUserAnswer(subStageModel, isCorrect = true, isNeedToShowAnswerDialog = true)
                } else {
                    mListener.onUserAnswer(subStageModel, isCorrect = false, isNeedToShowAnswerDialog = true)
                }
            }
        }
    }


    override fun onClick(v: View) {
        // The Next button only hides itself and plays sound key 1; it reports nothing to the
        // listener.
        if (v == mBinding.layoutNextQuestion.btnCheckAnswer) {
            if (mBinding.layoutNextQuestion.btnCheckAnswer.visibility != View.GONE) {
                mBinding.layoutNextQuestion.btnCheckAnswer.visibility = View.GONE
            }
            if (mHashMapSound.get(1) != null && soundPool != null) {
                // The volume is the current music level over its maximum, for example 3 of 15
                // gives 0.2.
                val volume =
                    mContext!!.run {
                        volumeControlStream = AudioManager.STREAM_MUSIC
                        getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    }.let { audioManager ->
                        val currentVolume =
                            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                                .toFloat()
                        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                            .toFloat()
                        currentVolume / maxVolume
                    }
                soundPool!!.play(
                    mHashMapSound.get(1)!!, volume, volume, 1, 0, 1f
                )
            }
        } else if (v == mBinding.groupMic) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // This is an exact, case-sensitive match on the type; every other type is recognised
            // as English.
            if (subStageModel.type == "Speak to Hindi"){
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "hi")
            }
            else{
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
            }
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, mContext.getStringRes(R.string.speech_prompt))
            try {
                setAppOpenAdShow(false)
                startActivityForResult(intent, 36)
            } catch (e: java.lang.Exception) {
                Toast.makeText(
                    mContext, mContext.getStringRes(R.string.speech_not_supported), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
