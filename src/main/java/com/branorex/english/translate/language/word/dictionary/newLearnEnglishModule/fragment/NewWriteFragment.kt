/*
 * Runs a typing exercise: the question is typed out on screen, the user writes an answer, and
 * checking compares it with one or two accepted forms. initView builds those forms into
 * mAnswerList through getCorrectAnswer. The text watcher shows the check button only while the
 * field has text. onClick hides the button and the keyboard, plays a sound and calls checkAnswer,
 * which reports the result to the listener. In intermediate test mode, misses are stored on the
 * host PlayRoundActivity and a counter shows how many of five mistakes remain. isClickOnNext lets
 * onResume clear the field after a check.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingFragment
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentNewWriteBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.OnBeginnerGameListener
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.PlayRoundActivity
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundSubStageDataModel
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mHashMapSound
import com.branorex.english.translate.language.word.dictionary.utils.soundPool

import java.util.ArrayList
import java.util.Locale

class NewWriteFragment(
  private val subStageModel: RoundSubStageDataModel,
  private val isIntermediateTest: Boolean = false,
  private val mListener: OnBeginnerGameListener,
) : BaseBindingFragment<FragmentNewWriteBinding>() {

 /**
  * True after a check button tap; onResume uses it to empty the answer field and then resets it.
  */
 private var isClickOnNext: Boolean = false

 override fun setBinding(
  layoutInflater: LayoutInflater,
  container: ViewGroup?
 ): FragmentNewWriteBinding {

  return FragmentNewWriteBinding.inflate(layoutInflater, container, false)
 }

 override fun initView() {
  super.initView()

  mBinding.apply {
   layoutNextQuestion.apply {
    btnCheckAnswer.text = mContext.getStringRes(R.string.btn_check)
   }
   txtQuestion.setTypingSpeed(50)
   txtQuestion.setTextAutoTyping(subStageModel.question)
   etEnterAnswer.text = Editable.Factory.getInstance().newEditable("")
   // The check button starts hidden and only appears once the user types something.
   if (layoutNextQuestion.cvCheckAnswer.visibility != View.INVISIBLE) layoutNextQuestion.cvCheckAnswer.visibility = View.INVISIBLE
   if (isIntermediateTest) {
    if (clProgress.visibility != View.VISIBLE) clProgress.visibility = View.VISIBLE

    // The bar holds ten units for each remaining mistake. With 2 stored misses, total is 3, the
    // bar shows 30 of 50 and the label reads "3".
    pbWrongAnswer.setMax(50)
    val total = 5 - mWrongAnswerSize
    pbWrongAnswer.setProgress(total * 10)
    txtWrongAnswerCount.text = total.toString()
   } else {
    if (clProgress.visibility != View.INVISIBLE) clProgress.visibility = View.INVISIBLE
    // Only outside test mode is the question read aloud, followed by a fixed spoken instruction.
    mListener.onSpeakText(subStageModel.question + "   " + mContext.getStringRes(R.string.fragment_write_eng_speak))
   }
  }
  // Must run before any check, because checkAnswer compares only against mAnswerList.
  getCorrectAnswer()
 }

 private val mAnswerList: ArrayList<String> = ArrayList()
 private fun getCorrectAnswer() {
  mAnswerList.clear()
  var mCorrectAnswer: String = subStageModel.correctAnswer.trim().toString()
  var mCorrectAnswer2: String = ""
  val isMoreAnswer: Boolean = subStageModel.correctAnswer.contains("$")
  if (isMoreAnswer) {
   val mIndexOfSymbol: ArrayList<Int> = ArrayList()
   val mSplitAnswer2 = subStageModel.correctAnswer.split("\\$".toRegex())
   var mCount = 0
   // mCount is one-based, so mCount - 1 is the zero-based index of each dollar sign.
   subStageModel.correctAnswer.forEach { char ->
    mCount += 1
    if (char.toString().equals("$", true)) {
     mIndexOfSymbol.add(mCount - 1)
    }
   }
   val mMainAnswer =
    subStageModel.correctAnswer.substring(startIndex = 0 , endIndex = mIndexOfSymbol[0])

   val mAnswer =
    subStageModel.getAnswers[0].answerKey

   val mLastAnswer =
    subStageModel.correctAnswer.substring(startIndex = mIndexOfSymbol[1] + 1 )

   // The text between the first two dollar signs is replaced by the first answer's key to form the
   // second accepted answer.
   mCorrectAnswer2 = mMainAnswer + mAnswer + mLastAnswer

   Log.e(
   TAG, "getCorrectAnswer: CorrectAnswer2 -> " + "_" + mCorrectAnswer2.trim().toString() + "_"
   )
   var mJoinedAnswer = ""
   // Joins every split piece with spaces, so the text between the dollar signs is kept in this
   // first form.
   mSplitAnswer2.forEach { part ->
    Log.e(
     TAG, "getCorrectAnswer: " + "_" + part.toString().trim() + "_"
    )
    mJoinedAnswer += "  " + part.toString().trim()
   }
   Log.e(
   TAG, "getCorrectAnswer: CorrectAnswer -> " + "_" + mJoinedAnswer.trim().toString() + "_"
   )
   mCorrectAnswer = mJoinedAnswer
  }
  if (mCorrectAnswer.isNotEmpty()) {
   // Collapses runs of whitespace, then strips spaces and punctuation, so matching ignores spacing
   // and the listed punctuation.
   mCorrectAnswer = mCorrectAnswer.trim().toString().replace("\\s+".toRegex(), " ")
   mCorrectAnswer = getMRemoveUnUseText(mCorrectAnswer)
  }
  if (mCorrectAnswer2.isNotEmpty()) {
   mCorrectAnswer2 = mCorrectAnswer2.trim().toString().replace("\\s+".toRegex(), " ")
   mCorrectAnswer2 = getMRemoveUnUseText(mCorrectAnswer2)
  }
  // Lowercased with the default locale, the same way checkAnswer lowercases user input. Empty
  // forms are never added.
  if (mCorrectAnswer.isNotEmpty()) mAnswerList.add(
   mCorrectAnswer.trim().toString().lowercase(Locale.getDefault())
  )
  if (mCorrectAnswer2.isNotEmpty()) mAnswerList.add(
   mCorrectAnswer2.trim().toString().lowercase(Locale.getDefault())
  )
 }

 /**
  * Re-read from the host activity on every access; it is 0 when the host is not a
  * PlayRoundActivity.
  */
 private val mWrongAnswerSize: Int
  get() {
   var mSize = 0
   if (activity != null && activity is PlayRoundActivity) {
    Log.e(
     TAG,
     "get mWrongAnswerSize: WrongAnswerSize: size -> " + (activity as PlayRoundActivity).getWrongAnswerSize()
    )
    mSize = (activity as PlayRoundActivity).getWrongAnswerSize()
   }
   return mSize
  }

 override fun initViewListener() {
  super.initViewListener()
  setClickListener(mBinding.layoutNextQuestion.btnCheckAnswer)
  mBinding.apply {
   etEnterAnswer.addTextChangedListener(
    object : TextWatcher {
     override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

     }

     override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      val cvCheckAnswer = mBinding.layoutNextQuestion.cvCheckAnswer
      // The check button is visible exactly while the field is non-empty.
      if (s.toString().isNotEmpty()) {
       if (cvCheckAnswer.visibility != View.VISIBLE) cvCheckAnswer.visibility = View.VISIBLE
      } else {
       if (cvCheckAnswer.visibility != View.INVISIBLE) cvCheckAnswer.visibility = View.INVISIBLE
      }
     }

     override fun afterTextChanged(s: Editable?) {

     }

    }
   )
  }
 }

 override fun onClick(v: View) {
  when (v) {
   mBinding.layoutNextQuestion.btnCheckAnswer -> {
    val cvCheckAnswer = mBinding.layoutNextQuestion.cvCheckAnswer
    // It shows again only when the text watcher next sees non-empty text.
    if (cvCheckAnswer.visibility != View.GONE) cvCheckAnswer.visibility = View.GONE

    mBinding.etEnterAnswer.apply {
     clearFocus()
     val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
     inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    isClickOnNext = true
    // Plays the sound stored under key 1 only if it has been loaded, at the music stream's current
    // relative volume.
    if (mHashMapSound[1] != null) {
     soundPool?.play(mHashMapSound[1]!!, getMusicVolume(), getMusicVolume(), 1, 0, 1f)
    }
    checkAnswer(mBinding.etEnterAnswer.text.toString().trim().toString())
   }
  }
 }

 // Current music stream volume as a fraction of its maximum.
 private fun getMusicVolume(): Float {
  val context: Activity = mContext
  // Side effect on every call: the activity's hardware volume keys now control the music stream.
  // With volume 6 of a maximum of 15, the result is 0.4.
  context.volumeControlStream = AudioManager.STREAM_MUSIC
  val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
 }

 private fun checkAnswer(mAnswer: String) {
  val mUserAnswer = getMRemoveUnUseText(mAnswer)
  if (mAnswerList.contains(mUserAnswer.lowercase(Locale.getDefault()))) {
   mListener.onUserAnswer(subStageModel, true, true)
  } else {
   if (isIntermediateTest) {
    if (activity != null && activity is PlayRoundActivity) {
     Log.e(TAG, "checkAnswer: WrongAnswerSize: size -> dataID -> " + subStageModel.id)
     (activity as PlayRoundActivity).addWrongAnswerInList(subStageModel)
     Log.e(TAG, "checkAnswer: WrongAnswerSize: size -> " + mWrongAnswerSize)
     if (mWrongAnswerSize >= 5) {
      mBinding.pbWrongAnswer.setProgress( 0)
      mBinding.txtWrongAnswerCount.text = "0"
     } else {
      val total = 5 - mWrongAnswerSize
      mBinding.pbWrongAnswer.setProgress(total * 10)
      mBinding.txtWrongAnswerCount.text = total.toString()
     }
    }
   }
   // A wrong answer is reported in both modes, after any test bookkeeping.
   mListener.onUserAnswer(subStageModel, false, true)
  }
 }

 private fun getMRemoveUnUseText(mAnswer: String): String {
  // Removes the listed punctuation, newlines and plain spaces. Tabs and other characters outside
  // the class remain.
  return mAnswer.replace("[?.,!'></;:\n`~^| ]".toRegex(), "")
 }

 override fun onResume() {
  super.onResume()
  // Clears the field only after a check, not on every resume.
  if (isClickOnNext) {
   isClickOnNext = false
   mBinding.etEnterAnswer.text = Editable.Factory.getInstance().newEditable("")
  }
 }
}
