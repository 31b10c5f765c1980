/*
 * Shows the word or sentence history as a scrolling list that loads further pages as the user
 * scrolls down. The host activity owns the paging state through RecycleViewLoadingListener and
 * fetches pages through onCallAPI. Each result comes back through showDataView, which appends the
 * rows and clears the loading flag, and that lets the scroll listener ask for the next page.
 * initViewListener reads the layout manager that initView installs, so initView must run first.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingFragment
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentWordSentenceBinding
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import com.branorex.english.translate.language.word.dictionary.wordSentence.adapter.HistoryWordSentenceAdapter
import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceHistoryResponseDataModel

/**
 * fWhere and onClickSpeech are handed straight to the adapter, and onCallAPI is called only from
 * the scroll listener to request the next page.
 */
class HistoryWordSentenceFragment(private val fWhere: WordSentenceType,
    private val fListener: RecycleViewLoadingListener,
    private val onClickSpeech: (String, String) -> Unit,
    private val onCallAPI: () -> Unit
) : BaseBindingFragment<FragmentWordSentenceBinding>() {

    private var mAdapter: HistoryWordSentenceAdapter? = null
    /**
     * The adapter holds this same list, so rows appended here show up after notifyDataSetChanged.
     * The fragment only ever adds to it and never clears it.
     */
    private val mHistoryList = ArrayList<WordSentenceHistoryResponseDataModel>()

    override fun initView() {
        super.initView()

        mBinding.rvWordSentence.layoutManager = LinearLayoutManager(mContext)
        mAdapter = HistoryWordSentenceAdapter(mContext, fWhere, mHistoryList) { fEnglishText, fHindiText ->
            onClickSpeech(fEnglishText, fHindiText)
        }
        mBinding.rvWordSentence.adapter = mAdapter
    }

    override fun initViewListener() {
        super.initViewListener()

        // This is read once when the listener is attached. It is null if initView has not set the
        // layout manager yet, and then the scroll check never requests a page.
        val linearLayoutManager = mBinding.rvWordSentence.layoutManager
        mBinding.rvWordSentence.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val connectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork

                    // getNetworkCapabilities returns null when there is no active network, so no
                    // page is requested while offline.
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    if (capabilities != null) {
                        // Only downward scrolls (positive dy) can trigger a load.
                        if (dy > 0) {
                            if (linearLayoutManager != null) {
                                val visibleItemCount = linearLayoutManager.childCount
                                val firstVisibleItemPosition =
                                    (linearLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                                val totalItemCount = linearLayoutManager.itemCount

                                // Example: with 40 items, 8 children on screen and the first
                                // visible at 28, this gives 40 - (8 + 28) = 4, which is at most 6,
                                // so the next page is requested.
                                val remainingItemCount =
                                    totalItemCount - (visibleItemCount + firstVisibleItemPosition)
                                // Request the next page when scrolling down close to the end of the list
                                if (!fListener.isViewFullyLoaded() && !fListener.isViewLoading() && remainingItemCount <= 6) {
                                    // The flag is set before the fetch so that later scroll events
                                    // skip the request until showDataView clears the flag.
                                    fListener.setViewLoading(true)
                                    onCallAPI()
                                }
                            }
                        }
                    }
                }
            })
    }

    override fun onClick(v: View) {

    }

    fun notifyAdapter() {
        if (mAdapter != null) {
            mAdapter?.notifyDataSetChanged()
        }
    }

    fun showDataView(fWordSentenceList: java.util.ArrayList<WordSentenceHistoryResponseDataModel>) {
        // Each page is appended to the rows already shown, and duplicate rows are not filtered
        // out.
        mHistoryList.addAll(fWordSentenceList)

        if (mBinding.layoutNoData.llNoData.visibility != View.GONE) {
            mBinding.layoutNoData.llNoData.visibility = View.GONE
        }

        if (mBinding.rvWordSentence.visibility != View.VISIBLE) {
            mBinding.rvWordSentence.visibility = View.VISIBLE
        }

        if (mAdapter != null) {
            mAdapter?.notifyDataSetChanged()
        }

        // Clearing the flag lets the scroll listener request the following page.
        fListener.setViewLoading(false)
    }

    fun showErrorView() {
        Log.e(TAG, "showErrorView: ")
        // The alert appears only while nothing has been loaded. Once rows are shown, a failure
        // leaves the list unchanged, and this method does not reset the loading flag.
        if (mHistoryList.isEmpty() || mHistoryList.size <= 0) {
            mContext.showNoInternetAlert(true)
        }
    }

    override fun setBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWordSentenceBinding {
        return FragmentWordSentenceBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The host implements this interface to keep the paging state across fetches; the fragment
     * only reads and sets it.
     */
    interface RecycleViewLoadingListener {
        fun isViewFullyLoaded(): Boolean
        fun isViewLoading(): Boolean
        fun setViewLoading(fIsViewLoading: Boolean)
    }
}
