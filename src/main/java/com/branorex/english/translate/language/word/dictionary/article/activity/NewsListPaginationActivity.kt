/*
 * Shows a paged list of articles in a RecyclerView, filled from a cached response or from the
 * article page request. On setup, a response stored under "article_pagination_file" is restored if
 * one exists; otherwise page 1 is requested. The scroll listener then asks for each next page.
 * Each successful page is appended through the adapter and written back to the cache with the
 * current page number, so a later visit resumes at that page. callAPI, the cache restore and the
 * scroll listener share the paging state: current page, total pages, and the loading and last-page
 * flags.
 */
package com.branorex.english.translate.language.word.dictionary.article.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.NewPronunciationActivity
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.article.PaginationScrollListener
import com.branorex.english.translate.language.word.dictionary.article.adapter.ArticleItemAdapter
import com.branorex.english.translate.language.word.dictionary.article.model.ArticlePaginationModel
import com.branorex.english.translate.language.word.dictionary.article.model.ArticlePaginationResponseDataModel
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewsListPaginationBinding
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsListPaginationActivity : BaseBindingActivity<ActivityNewsListPaginationBinding>() {

    /**********Pagination Related Variables**********/
    private var mCurrentPage = 0
    /**
     * Starts at 1 so the scroll listener has a page count before the first response replaces it
     * with the server's totalPages.
     */
    private var mTotalPages = 1
    /**
     * Set once the current page reaches the total. The scroll listener reads it to stop asking for
     * more pages.
     */
    private var isLastPage = false
    /**
     * Set by loadMore and cleared only on a successful page. After a failed page it stays set
     * until a retry succeeds.
     */
    private var isLoading = false
    /**
     * The same list instance is handed to the adapter. On success it is saved to the cache in
     * place of the single page's items.
     */
    private val mDataList = ArrayList<ArticlePaginationResponseDataModel>()
    private var mAdapter: ArticleItemAdapter? = null
    /**
     * Counts article openings. onBackPressed only considers the ad step when this is at least 1.
     */
    private var mReadNewsCount: Int = 0

    var mLastClickTime: Long = 0L
    /**
     * Taps within this many milliseconds of the last accepted tap are ignored by onClick.
     */
    val MIN_CLICK_INTERVAL: Long = 500

    /**
     * function for call pagination news API.
     *
     * @param isNeedIncrementCurrentPage is needed current page increment.
     */
    private fun callAPI(isNeedIncrementCurrentPage: Boolean) {
        // Paging requests pass true to move to the next page. A retry passes false to request the
        // same page again. From the initial 0, the first call asks for page 1.
        if (isNeedIncrementCurrentPage) {
            mCurrentPage++
        }

        // Captured before the request, so the callbacks react by where the request started. A
        // first-page failure shows the full error screen; a later page shows an inline retry row.
        val isFirstPage: Boolean = mCurrentPage == 1
        if (isFirstPage) {
            showProgressLayout()
        }

        // The request runs on the main thread with mJob in its context, so cancelling that job
        // also cancels this coroutine.
        GlobalScope.launch(mJob + Dispatchers.Main) {
            APICallEnqueue.run { mActivity.getArticlePage(mJob, mCurrentPage, object :
                APIResponseListener<ArticlePaginationModel> {
                override fun onError(fErrorMessage: String?) {
                    Log.e(TAG, "onError: fErrorMessage -> $fErrorMessage")
                    if (isFirstPage) {
                        // A first-page failure has nothing on screen yet, so the error state
                        // replaces the list and the progress layout is hidden.
                        onResponseError(true)
                        hideProgressLayout()
                    } else {
                        mAdapter?.showRetry(true, getStringRes(R.string.something_went_wrong))
                    }
                }

                override fun onSuccess(fResponse: ArticlePaginationModel) {
                    if (fResponse.isSuccess) {
                        // Clears the footer row before the new items are appended, so the footer
                        // stays after the last item once it is added again below.
                        mAdapter?.removeLoadingFooter()
                        isLoading = false

                        mTotalPages = fResponse.data.totalPages
                        mAdapter?.addAllData(fResponse.data.responseData)
                        Log.e(TAG, "onSuccess: mDataList -> ${mDataList.size}")
                        Log.e(TAG, "onSuccess: Response List Before -> ${fResponse.data.responseData.size}")

                        // Any earlier cached response under this key is dropped before the new one
                        // is saved.
                        if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable("article_pagination_file")) {
                            mOfflineAPIResponseDBHelper.deleteOfflineAPIResponse("article_pagination_file")
                        }

                        // The response object is reused as the cache record. Its items are
                        // replaced with mDataList and its page with the current page, so the cache
                        // holds the list shown so far, not just this page.
                        fResponse.data.responseData.clear()
                        fResponse.data.responseData.addAll(mDataList)
                        fResponse.data.page = mCurrentPage
                        mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(fResponse, "article_pagination_file")

                        // Example: with totalPages 3, pages 1 and 2 add a loading footer. After
                        // page 3, 3 < 3 is false, so isLastPage is set and no more pages are
                        // requested.
                        if (mCurrentPage < mTotalPages) {
                            mAdapter?.addLoadingFooter()
                        } else {
                            isLastPage = true
                        }

                    } else {
                        if (isFirstPage) {
                            onResponseError(true)
                        } else {
                            mAdapter?.showRetry(true, null)
                        }
                    }
                    // Runs for both successful and unsuccessful responses, so the progress layout
                    // from the first page is always hidden.
                    hideProgressLayout()
                }
            }) }
        }
    }

    /**
     * Prefers the cached list over the network. When a cache entry exists, no request is made
     * here; further pages come only from scrolling.
     */
    private fun checkOfflineResponseOrCallAPI() {
        if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable("article_pagination_file")) {
            val resp: ArticlePaginationModel = mOfflineAPIResponseDBHelper.getOfflineAPIResponse(ArticlePaginationModel::class.java, "article_pagination_file")
            if (resp.isSuccess) {
                mAdapter?.removeLoadingFooter()
                isLoading = false

                mTotalPages = resp.data.totalPages
                // Restores the saved page number so paging continues from it. Example: a cache
                // with page 2 of 5 adds a footer, and the next loadMore requests page 3.
                mCurrentPage = resp.data.page
                mAdapter?.addAllData(resp.data.responseData)

                if (mCurrentPage < mTotalPages) {
                    mAdapter?.addLoadingFooter()
                } else {
                    isLastPage = true
                }
            }

        } else {
            callAPI(true)
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewsListPaginationBinding {
        return ActivityNewsListPaginationBinding.inflate(layoutInflater)
    }

    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun initView() {
        super.initView()

        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = getStringRes(R.string.Article)
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setImageDrawable(getDrawableRes(R.drawable.ic_pronounce_icon))

        mBinding.layoutSelectPdf.txtViewButton.text = getStringRes(R.string.translate_word_from_pdf)
        mBinding.layoutSelectPdf.ivViewIconButton.setImageDrawable(getDrawableRes(R.drawable.ic_pfd_icon))

        // The adapter callback either retries a failed page (hiding the retry row and requesting
        // the same page again) or logs an event and opens the detail screen with the index as
        // "NewsID".
        mAdapter = ArticleItemAdapter(mActivity, mDataList) { isNeedRetry: Boolean, index: Int ->
            if (isNeedRetry) {
                mAdapter?.showRetry(false, null)
                callAPI(false)
            } else {
                try {
                    val map = HashMap<String, String>()
                    map["action"] = "Content clicked"
                    val bundle = Bundle()
                    bundle.putString("action", "Content clicked")
                    EventManagement.event(mActivity, "articles_content_clicked", bundle, map)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mReadNewsCount++
                startActivity(ArticleDetailActivity::class.java,
                    fBundle = {
                        putInt("NewsID", index)
                    })
            }
        }

        mBinding.rvArticle.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mBinding.rvArticle.adapter = mAdapter

        // Runs after the adapter is attached so that restored or fetched items reach the list.
        checkOfflineResponseOrCallAPI()
    }

    override fun initViewListener() {
        super.initViewListener()

        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon,
            mBinding.layoutSelectPdf.cvButton)

        // The cast needs the LinearLayoutManager assigned in initView to be already set on the
        // RecyclerView.
        mBinding.rvArticle.addOnScrollListener(object : PaginationScrollListener(mBinding.rvArticle.layoutManager as LinearLayoutManager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            // Marks loading before the request so the listener does not fire again for the same
            // page while it is in flight.
            override fun loadMore() {
                isLoading = true
                callAPI(true)
            }

            override fun totalPageCount(): Int {
                return mTotalPages
            }
        })
    }

    override fun onBackPressed() {
        // With no article opened, the screen closes straight away and logs that no interstitial
        // was shown.
        if (mReadNewsCount < 1) {
            EventsHelper.dispatchTitleTypeEventForBackButtonPressed("articles_screen", "interstitial_not_shown")
            finish()
        } else {
            // Ads count as removed if the stored flag is true, or if the rewarded premium time
            // string holds an epoch-millisecond value still in the future.
            var hasUserRemoveAds = if (contain("is_ads_removed") && getBoolean("is_ads_removed")) {
                true
            } else if (contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty()) {
                System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong()
            } else {
                false
            }

            if(!hasUserRemoveAds){
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Non-null capabilities for the active network are taken as being online. In that
                // case the ad progress overlay is shown and the interstitial event is dispatched;
                // this branch does not call finish itself.
                if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null) {
                    if (mBinding.clAdProgressbar.visibility != View.VISIBLE) {
                        mBinding.clAdProgressbar.visibility = View.VISIBLE
                    }
                    EventsHelper.dispatchInterstitialEvent("NewsList", "Back")
                }else{
                    finish()
                }
            }else{
                finish()
            }
        }
    }

    override fun onClick(v: View) {
        // This local value shadows the field. The field is updated only when the click is
        // accepted, so each tap is compared with the last accepted tap. For example, of taps at
        // 400 and 800 ms after an accepted one, the one at 800 is accepted.
        val mLastClickTime = SystemClock.uptimeMillis()
        val elapsedTime = mLastClickTime - this.mLastClickTime
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }
        this.mLastClickTime = mLastClickTime

        // The view is matched by identity against the three views registered in initViewListener.
        if (v == mBinding.includeLayoutScreenHeader.ivHeaderBack) {
            onBackPressed()
        } else if (v == mBinding.includeLayoutScreenHeader.ivHeaderRightIcon) {
            try {
                val map = HashMap<String, String>()
                map["action"] = "pronunciation button clicked"
                val bundle = Bundle()
                bundle.putString("action", "pronunciation button clicked")
                EventManagement.event(mActivity, "articles_pronunciation_button_clicked", bundle, map)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            startActivity(NewPronunciationActivity::class.java)
        } else if (v == mBinding.layoutSelectPdf.cvButton) {
            try {
                val map = HashMap<String, String>()
                map["action"] = "pdf translator clicked"
                val bundle = Bundle()
                bundle.putString("action", "pdf translator clicked")
                EventManagement.event(mActivity, "articles_pdf_translator_clicked", bundle, map)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            startActivity(PDFTranslatorActivity::class.java)
        }
    }

    override fun onDestroy() {
        // The ad helper is cleaned up before the base class teardown runs.
        AdMobBackFillHelper.onDestroy()
        super.onDestroy()
    }
}
