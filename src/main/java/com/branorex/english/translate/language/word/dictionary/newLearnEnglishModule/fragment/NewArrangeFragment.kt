/*
 * Runs one word-arranging exercise: the words of subStageModel.getAnswers are shuffled into an
 * option list, and the user builds a sentence by tapping words. Two ArrangeAdapters share the
 * fields mAnswerList and mAnswerOptionList. A tap moves a word from one list to the other and then
 * republishes it through mAnswerOptionLiveList, whose observer refreshes both lists and shows or
 * hides the check button. initView must register that observer and create the adapters before
 * addDataInList fills the lists. The check button joins the chosen words, compares them with
 * correctAnswer and reports the result to mListener.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment

import android.content.Context
import android.media.AudioManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingFragment
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentNewArrangeBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.OnBeginnerGameListener
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.adapter.ArrangeAdapter
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundSubStageDataModel
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mHashMapSound
import com.branorex.english.translate.language.word.dictionary.utils.soundPool
import java.util.Collections

class NewArrangeFragment(
    private val subStageModel: RoundSubStageDataModel,
    private val mListener: OnBeginnerGameListener
) : BaseBindingFragment<FragmentNewArrangeBinding>() {
    /**
     * Words the user has chosen so far, in tap order; checkAnswer joins them into the sentence it
     * compares.
     */
    private val mAnswerList: ArrayList<String> = arrayListOf()

    private var mAnswerAdapter: ArrangeAdapter? = null

    /**
     * Words still available to pick. They start as the shuffled answer keys and get back any word
     * the user taps out of the answer.
     */
    private val mAnswerOptionList: ArrayList<String> = arrayListOf()

    private var mAnswerOptionAdapter: ArrangeAdapter? = null
    /**
     * This always holds the mAnswerOptionList instance itself, so the observer ignores the emitted
     * value and reads both fields directly.
     */
    private val mAnswerOptionLiveList: MutableLiveData<ArrayList<String>> = MutableLiveData()

    /**
     * Resets both lists for a fresh round. Answer keys are added as they are, so a repeated word
     * shows up as two separate options.
     */
    private fun addDataInList(){
        mAnswerOptionList.clear()
        mAnswerList.clear()
        for (item in subStageModel.getAnswers){
            mAnswerOptionList.add(item.answerKey)
        }
        Collections.shuffle(mAnswerOptionList)
        setLiveListData()
    }
    private fun checkAnswer() {
        if (mAnswerList.size > 0) {

            val stringBuilder = StringBuilder()
            for (i in mAnswerList) {
                stringBuilder.append(" $i")
            }
            Log.e(TAG, "checkAnswer: " + "\n" + "without trim -> _" + stringBuilder.toString() + "_" + "\n" + "with trim -> _" + stringBuilder.toString().trim() + "_")
            Log.e(TAG, "checkAnswer: _" + subStageModel.correctAnswer + "_")
            // Trimming and collapsing runs of whitespace on both sides means stray spaces in
            // either the data or the chosen words do not affect the result.
            val expectedAnswer = subStageModel.correctAnswer.trim().replace("\\s+".toRegex(), " ")
            if (expectedAnswer.equals(stringBuilder.toString().trim().replace("\\s+".toRegex(), " "), ignoreCase = true)) {
                mListener.onUserAnswer(subStageModel, true,true)
            } else {
                mListener.onUserAnswer(subStageModel, false,true)
            }


        } else {
            mListener.onUserAnswer(subStageModel, false,true)
        }
    }

    private fun setAdapter() {
        val answerLayoutManager = FlexboxLayoutManager(mContext)
        answerLayoutManager.flexDirection = FlexDirection.ROW
        answerLayoutManager.justifyContent = JustifyContent.FLEX_START
        mBinding.rvAnswer.layoutManager = answerLayoutManager
        // The callback receives the tapped word and its index. removeAt(i) depends on that index
        // still matching the list, which holds because every change is followed by a full
        // notifyDataSetChanged.
        mAnswerAdapter = ArrangeAdapter(
            mContext, mAnswerList, 0
        ) { item, i ->
            mAnswerList.removeAt(i)
            mAnswerOptionList.add(item)
            // Publishing after each move is what refreshes both lists and the check button.
            setLiveListData()
        }
        mBinding.rvAnswer.adapter = mAnswerAdapter
        val optionLayoutManager = FlexboxLayoutManager(mContext)
        optionLayoutManager.flexDirection = FlexDirection.ROW
        optionLayoutManager.justifyContent = JustifyContent.FLEX_START
        mBinding.rvAnswerOption.layoutManager = optionLayoutManager
        mAnswerOptionAdapter = ArrangeAdapter(
            mContext, mAnswerOptionList, 1
        ) { item, i ->
            mAnswerOptionList.removeAt(i)
            mAnswerList.add(item)
            setLiveListData()
        }
        mBinding.rvAnswerOption.adapter = mAnswerOptionAdapter


    }

    /**
     * Assigning value dispatches on the calling thread, so this must run on the main thread, as
     * the click callbacks and initView do.
     */
    private fun setLiveListData() {
        mAnswerOptionLiveList.value = mAnswerOptionList
    }

    override fun initView() {
        super.initView()

        mBinding.layoutNextQuestion.btnCheckAnswer.text = mContext.getStringRes(R.string.btn_check)
        // "Arrange" shows the question as auto-typed text and speaks it with a resource suffix.
        // "Speak with Arrange" hides the text, shows the speaker icon and speaks a resource prefix
        // before the question. Any other type leaves the heading and both views as the layout
        // defines them.
        when (subStageModel.type) {
            "Arrange" -> {
                mBinding.txtHeading.text = "इसका अनुवाद करें"
                val txtQuestion = mBinding.txtQuestion
                if (txtQuestion.visibility != View.VISIBLE) {
                    txtQuestion.visibility = View.VISIBLE
                }
                val ivSpeakQuestion = mBinding.ivSpeakQuestion
                if (ivSpeakQuestion.visibility != View.GONE) {
                    ivSpeakQuestion.visibility = View.GONE
                }
                mBinding.txtQuestion.setTextAutoTyping(subStageModel.question)
                mBinding.txtQuestion.setTypingSpeed(50)
                mListener.onSpeakText(
                    subStageModel.question + " " + mContext.getStringRes(R.string.fragment_scrable_1_speak)
                )

            }

            "Speak with Arrange" -> {
                mBinding.txtHeading.text = "सुनकर शब्द चुनें"
                val ivSpeakQuestion = mBinding.ivSpeakQuestion
                if (ivSpeakQuestion.visibility != View.VISIBLE) {
                    ivSpeakQuestion.visibility = View.VISIBLE
                }
                val txtQuestion = mBinding.txtQuestion
                if (txtQuestion.visibility != View.GONE) {
                    txtQuestion.visibility = View.GONE
                }
                mListener.onSpeakText(
                    mContext.getStringRes(R.string.fragment_scrable_2_speak
                    ) + "!  " + subStageModel.question
                )

            }
        }

        // Refresh both word lists and show the check button only while an answer is being built
        mAnswerOptionLiveList.observe(viewLifecycleOwner, Observer {
            // Both adapters are refreshed because every move changes both lists.
            mAnswerAdapter?.notifyDataSetChanged()
            mAnswerOptionAdapter?.notifyDataSetChanged()
            val btnCheckAnswer = mBinding.layoutNextQuestion.btnCheckAnswer
            if (mAnswerList.size > 0) {
                if (btnCheckAnswer.visibility != View.VISIBLE) {
                    btnCheckAnswer.visibility = View.VISIBLE
                }
            } else {
                if (btnCheckAnswer.visibility != View.GONE) {
                    btnCheckAnswer.visibility = View.GONE
                }
            }
        })

        // The observer and the adapters are set up before addDataInList, so the first fill already
        // updates the lists and the button.
        setClickListener(mBinding.layoutNextQuestion.btnCheckAnswer, mBinding.ivSpeakQuestion)
        setAdapter()
        addDataInList()

    }


    /**
     * Both branches play the sound stored under key 1 when it exists and soundPool is non-null.
     * Each channel's volume is the music stream's current level divided by its maximum, for
     * example 7/15 ≈ 0.47. The sound plays at priority 1 with no loop and at normal rate.
     */
    override fun onClick(v: View) {
        when (v) {
            mBinding.layoutNextQuestion.btnCheckAnswer -> {
                val btnCheckAnswer = mBinding.layoutNextQuestion.btnCheckAnswer
                // The button is hidden before checking, and the observer shows it again only after
                // the answer list changes.
                if (btnCheckAnswer.visibility != View.GONE) {
                    btnCheckAnswer.visibility = View.GONE
                }
                if (mHashMapSound[1] != null) {
                    soundPool?.let { pool ->
                        val soundId = mHashMapSound[1]!!.toInt()
                        val context = mContext
                        // Points the hardware volume keys at the music stream, the same stream
                        // whose level sets the playback volume.
                        context.volumeControlStream = AudioManager.STREAM_MUSIC
                        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        val leftVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        val context1 = mContext
                        context1.volumeControlStream = AudioManager.STREAM_MUSIC
                        val audioManager1 = context1.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        pool.play(
                            soundId, leftVolume,
                            audioManager1.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                                    audioManager1.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                            1, 0, 1.0f
                        )
                    }
                }
                checkAnswer()
            }

            mBinding.ivSpeakQuestion -> {
                if (mHashMapSound[1] != null) {
                    soundPool?.let { pool ->
                        val soundId = mHashMapSound[1]!!.toInt()
                        val context = mContext
                        context.volumeControlStream = AudioManager.STREAM_MUSIC
                        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        val leftVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        val context1 = mContext
                        context1.volumeControlStream = AudioManager.STREAM_MUSIC
                        val audioManager1 = context1.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        pool.play(
                            soundId, leftVolume,
                            audioManager1.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                                    audioManager1.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                            1, 0, 1.0f
                        )
                    }
                }
                // Replays only the question, without the prefix or suffix that initView added.
                mListener.onSpeakText(subStageModel.question)
            }
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentNewArrangeBinding {
        return FragmentNewArrangeBinding.inflate(layoutInflater, container, false)
    }
}
