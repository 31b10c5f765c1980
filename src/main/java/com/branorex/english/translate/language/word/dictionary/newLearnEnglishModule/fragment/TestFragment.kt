/*
 * Displays the question string passed to the constructor in a single text view once the view is
 * initialised. Click handling is empty, so nothing in this fragment responds to taps.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.branorex.english.translate.language.word.dictionary.base.BaseBindingFragment
import com.branorex.english.translate.language.word.dictionary.databinding.TestFragmentBinding

class TestFragment(
  private val question: String
) : BaseBindingFragment<TestFragmentBinding>() {

 override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): TestFragmentBinding {
  // Inflated without the container, so the root view gets no layout parameters from a parent.
  return TestFragmentBinding.inflate(layoutInflater)
 }

 override fun initView() {
  super.initView()
  mBinding.txtTestQuestion.text = question
 }

 override fun onClick(v: View) {

 }

}
