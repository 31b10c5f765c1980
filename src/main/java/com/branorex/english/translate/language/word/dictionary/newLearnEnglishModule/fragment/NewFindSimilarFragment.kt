/*
 * Runs a pair-matching screen. Each answer pair is split into two cards, its key and its value,
 * which are shuffled into a two-column grid. optionsList keeps each pair as "key=value", and both
 * lists go to FindSimilarWordAdapter, which handles the matching. The fragment only forwards the
 * adapter's callback to mListener as a correct answer.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingFragment
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentNewFindSimilarBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.OnBeginnerGameListener
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.adapter.FindSimilarWordAdapter
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.model.FindSimilarWordModel
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundSubStageDataModel
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes

class NewFindSimilarFragment(
    private val subStageModel: RoundSubStageDataModel,
    private val mListener: OnBeginnerGameListener
) : BaseBindingFragment<FragmentNewFindSimilarBinding>() {

    /**
     * Holds two cards per answer pair, e.g. three pairs give six cards.
     */
    private var mAnswerList: ArrayList<FindSimilarWordModel> = arrayListOf()
    private var optionsList: ArrayList<String> = arrayListOf()
    private var mAdapter: FindSimilarWordAdapter? = null

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNewFindSimilarBinding {
        return FragmentNewFindSimilarBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View) {
        TODO("Not yet implemented")
    }

    override fun initView() {
        super.initView()
        mListener.onSpeakText(mContext.getStringRes(R.string.fragment_compare_speak))
        mAnswerList.clear()
        for (item in subStageModel.getAnswers) {
            mAnswerList.add(FindSimilarWordModel(item.answerKey))
            mAnswerList.add(FindSimilarWordModel(item.answerValue))
            // Joins key and value with '=' into one string per pair, in the same order as
            // getAnswers.
            optionsList.add("${item.answerKey}=${item.answerValue}")
        }
        // Shuffling mixes keys and values so the two halves of a pair are not placed next to each
        // other.
        mAnswerList.shuffle()
        setAdapter()
    }

    private fun setAdapter() {
        // Two columns, so six cards fill three rows.
        mBinding.rvAnswerOption.layoutManager = GridLayoutManager(mContext, 2)
        mAdapter = FindSimilarWordAdapter(
            mContext,
            mAnswerList,
            optionsList
        ) {
            // Whenever the adapter invokes this callback, the result is reported as correct with
            // the answer dialog requested; this fragment itself never reports a wrong answer.
            mListener.onUserAnswer(subStageModel, isCorrect = true, isNeedToShowAnswerDialog = true)
        }
        mBinding.rvAnswerOption.adapter = mAdapter
    }

}
