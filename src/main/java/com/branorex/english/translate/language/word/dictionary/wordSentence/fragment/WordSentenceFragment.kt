/*
 * Shows a list of sentence items in a RecyclerView, or a no-data panel in its place, and applies
 * either one only while the page is visible. The owner calls showDataView or showErrorView. Each
 * one records a pending request in a flag (a data request also stores its batch in mNewList) and
 * applies it at once if the page is visible. Otherwise isUserVisible(true) replays it later.
 * initViewAction attaches the adapter before calling needCallAPI, so any later refresh has an
 * adapter to notify.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingFragment
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentWordSentenceBinding
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import com.branorex.english.translate.language.word.dictionary.wordSentence.adapter.WordSentenceAdapter
import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceResponseDataModel

class WordSentenceFragment(
    private val fWhere: WordSentenceType,
    private val onClickSpeech: (fEnglishText: String, fHindiText: String) -> Unit,
    private val needCallAPI: () -> Unit
) : BaseBindingFragment<FragmentWordSentenceBinding>() {

    /**
     * The adapter holds this same list object. It is only cleared and refilled in place, never
     * reassigned, so the adapter sees each new batch after notifyDataSetChanged.
     */
    private val mWordSentenceList = ArrayList<WordSentenceResponseDataModel>()
    /**
     * Holds a copy of the batch waiting to be shown, so later changes to the caller's list do not
     * reach it.
     */
    private val mNewList = ArrayList<WordSentenceResponseDataModel>()
    private var mAdapter: WordSentenceAdapter? = null
    /**
     * At most one of these two pending flags is true, because showDataView and showErrorView each
     * clear the other.
     */
    private var isDataSetCall = false
    private var isErrorSetCall = false
    private var isUserVisible = false

    override fun setBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWordSentenceBinding {
        return FragmentWordSentenceBinding.inflate(
            layoutInflater, container, false
        )
    }

    override fun initViewAction() {
        super.initViewAction()
        mBinding.rvWordSentence.layoutManager = LinearLayoutManager(mContext)
        // Speech clicks from any row are passed through unchanged to the owner's onClickSpeech.
        mAdapter = WordSentenceAdapter(mContext, fWhere, mWordSentenceList) { fEnglishText, fHindiText ->
            onClickSpeech(fEnglishText, fHindiText)
        }
        mBinding.rvWordSentence.adapter = mAdapter

        // The load request is made only after the adapter is attached.
        needCallAPI()
    }


    override fun isUserVisible(isVisibility: Boolean) {
        super.isUserVisible(isVisibility)
        isUserVisible = isVisibility
        Log.e(TAG, "isUserVisible: ")
        // Only the latest pending request is replayed. For example, if showErrorView runs while
        // the page is hidden, isErrorSetCall stays true, and isUserVisible(true) then shows the
        // no-data panel and clears the flag.
        if (isVisibility) {
            if (isDataSetCall) setDataView()
            if (isErrorSetCall) setErrorView()
        }
    }

    /**
     * Replaces the items listed with the latest batch. Does nothing while hidden, leaving the batch
     * in mNewList until the page is shown.
     */
    private fun setDataView() {
        if (isUserVisible) {
            mWordSentenceList.clear()
            mWordSentenceList.addAll(mNewList)

            if (mBinding.layoutNoData.llNoData.visibility != View.GONE) {
                mBinding.layoutNoData.llNoData.visibility = View.GONE
            }
            if (mBinding.rvWordSentence.visibility != View.VISIBLE) {
                mBinding.rvWordSentence.visibility = View.VISIBLE
            }

            // The whole list was replaced, so every row is refreshed.
            mAdapter?.notifyDataSetChanged()
            isDataSetCall = false
            // The pending batch is emptied after copying, so the next showDataView starts clean.
            mNewList.clear()
        }
    }

    private fun setErrorView() {
        if (isUserVisible) {
            if (mBinding.layoutNoData.llNoData.visibility != View.VISIBLE) {
                mBinding.layoutNoData.llNoData.visibility = View.VISIBLE
            }
            if (mBinding.rvWordSentence.visibility != View.GONE) {
                mBinding.rvWordSentence.visibility = View.GONE
            }

            isErrorSetCall = false
        }
    }

    override fun onClick(view: View?) {}

    fun showDataView(fWordSentenceList: ArrayList<WordSentenceResponseDataModel>) {
        isDataSetCall = true
        isErrorSetCall = false
        // Example: a batch of 3 arrives while the page is hidden. mNewList keeps those 3 and
        // nothing is shown until the page becomes visible.
        mNewList.clear()
        mNewList.addAll(fWordSentenceList)
        setDataView()
    }

    fun showErrorView() {
        isErrorSetCall = true
        isDataSetCall = false
        setErrorView()
    }

    /**
     * Redraws every row from the current list without applying any pending batch.
     */
    fun notifyAdapter() {
        mAdapter?.notifyDataSetChanged()
    }

}
