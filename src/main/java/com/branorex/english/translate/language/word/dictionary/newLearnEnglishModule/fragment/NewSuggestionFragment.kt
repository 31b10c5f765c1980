/*
 * Shows a vertical list of the sub-stage's answers and a single next button. Tapping a list item
 * asks the listener to speak that item's key and value joined by a fixed phrase. Tapping the
 * button hides it and reports the sub-stage to the listener at most once. The guard flag is reset
 * whenever the fragment resumes.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingFragment
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentNewSuggestionBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.OnBeginnerGameListener
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.adapter.SuggestionAdapter
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundSubStageDataModel
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes

class NewSuggestionFragment(
    private val subStageModel: RoundSubStageDataModel,
    private val mListener: OnBeginnerGameListener,
) : BaseBindingFragment<FragmentNewSuggestionBinding>() {
  /**
   * Set on the first button tap so onUserAnswer fires only once; onResume clears it so the
   * fragment can report again after it comes back to the foreground.
   */
  private var isButtonClick: Boolean = false
 override fun setBinding(
  layoutInflater: LayoutInflater,
  container: ViewGroup?
 ): FragmentNewSuggestionBinding {
  return FragmentNewSuggestionBinding.inflate(layoutInflater, container, false)
 }

 override fun initView() {
  super.initView()
  mBinding.apply {
   layoutNextQuestion.apply {
    btnCheckAnswer.text =
     mContext.getStringRes(R.string.btn_next)
   }
  }
  setClickListener(mBinding.layoutNextQuestion.btnCheckAnswer)
  setAdapter()
 }

 private fun setAdapter() {
  mBinding.apply {
   rvSuggestion.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
   // The click callback ignores its second argument and uses only the tapped model's answerKey and
   // answerValue to build the spoken sentence.
   rvSuggestion.adapter = SuggestionAdapter(subStageModel.getAnswers ) {
    model, _ ->
    mListener.onSpeakText(model.answerKey + " kaa matlab hota हैं " + model.answerValue)
   }
  }
 }


 override fun onClick(v: View) {
  when (v) {
   mBinding.layoutNextQuestion.btnCheckAnswer -> {
    val btnCheckAnswer = mBinding.layoutNextQuestion.btnCheckAnswer
    // The button is hidden before reporting, so it stays gone while the listener moves the round
    // on.
    if (btnCheckAnswer.visibility != View.GONE) btnCheckAnswer.visibility = View.GONE
    if (!isButtonClick) {
    isButtonClick = true
    // Passes true as the second argument, the same value the write fragment passes when a typed
    // answer matches.
    mListener.onUserAnswer(subStageModel,true,false)
    }
   }
  }

 }

 override fun onResume() {
  super.onResume()
  isButtonClick = false
 }
}
