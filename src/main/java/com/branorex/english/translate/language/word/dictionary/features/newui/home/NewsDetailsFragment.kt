/*
 * Shows news articles in two views, a swipe-one-at-a-time pager and a scrolling list, and
 * translates news text from English to Hindi. Pages come from the shared NewsViewModel:
 * callNewsListAPI asks for the next page, and onNewsEvent feeds each result into both adapters and
 * stores the next-page token. Translation is tried online through the view model when there is a
 * network and DBUtil allows it. Otherwise it runs on the device through ML Kit. The result is
 * routed by newsTranslateType to the news item, the select sheet or the tap sheet.
 * Binding-dependent work starts in onViewCreated, and view access goes through the nullable
 * mBinding, which onDestroyView clears.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentNewsDetailsBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsListModel
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsResult
import com.branorex.english.translate.language.word.dictionary.features.news.view.NewsDetailReadMore
import com.branorex.english.translate.language.word.dictionary.features.news.view.adapter.NewsDetailListAdapter
import com.branorex.english.translate.language.word.dictionary.features.news.view.dialog.SelectedTextToTranslateBottomSheet
import com.branorex.english.translate.language.word.dictionary.features.news.view.dialog.TabToTranslateBottomSheet
import com.branorex.english.translate.language.word.dictionary.features.news.viewmodel.NewsEvent
import com.branorex.english.translate.language.word.dictionary.features.news.viewmodel.NewsViewModel
import com.branorex.english.translate.language.word.dictionary.features.newui.home.adapters.NewsDetailAdapter2
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.translator.utils.LanguageModelHelper
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.Constant
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.NewsHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.revenuecat.RevenueCatAdManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects revenueCatAdManager. The fragment is the listener for both news adapters and both
 * translate bottom sheets, so their clicks all come back to the override methods further down.
 */
@AndroidEntryPoint
class NewsDetailsFragment : Hilt_NewsDetailsFragment(),
    NewsDetailAdapter2.OnItemClickListener,
    TabToTranslateBottomSheet.TabToTranslateClickListener,
    SelectedTextToTranslateBottomSheet.SelectedTextToTranslateClickListener,
    NewsDetailListAdapter.OnItemClickListener {


    /**
     * Created in onViewCreated. While it is null, finishThisActivity leaves the screen at once
     * with no ad.
     */
    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null
    /**
     * Index into the detail adapter's newsList of the item whose description is being translated.
     * onTranslateToHindiItemClick sets it, and setTranslatedText reads it when the
     * CLICK_TO_TRANSLATE result arrives.
     */
    private var arrayItemPosition: Int = 0
    /**
     * Detail-pager position that init scrolls to after showing preloaded results. It is reset to 0
     * there.
     */
    private var currentPosition: Int = 0
    private var interstitialAdType: String? = null
    private var isAdVisibleOnFullScreenNews: Boolean = false
    /**
     * True while a page request is in flight. Both scroll listeners check it so they do not send a
     * second request. It is cleared on a network failure, on a response error, or when a response
     * brings results.
     */
    private var isLoadingState: Boolean = false
    private var isNeedToDownloadAnyLanguage: Boolean = false
    private var isSwipedItem: Boolean = false
    /**
     * Either "full_screen_news" or "listing_screen_news". It tracks which RecyclerView is visible,
     * and the switch button reads it to decide which way to toggle.
     */
    private var listType: String? = null
    /**
     * Set in onCreateView and cleared in onDestroyView. Every view access uses ?., so callbacks
     * that arrive after the view is gone do nothing.
     */
    private var mBinding: FragmentNewsDetailsBinding? = null
    /**
     * Assigned in onViewCreated. onCopyToClipBoardClick uses it, so a copy before that point would
     * hit an uninitialised lateinit.
     */
    private lateinit var myClipboard: ClipboardManager
    private var newsDetailAdapter: NewsDetailAdapter2? = null
    private var newsDetailListAdapter: NewsDetailListAdapter? = null
    /**
     * When it holds a model, init shows its results instead of requesting the first page.
     */
    private var newsListModel: NewsListModel? = null
    private var newsReadScrollingCount: Int = 0
    /**
     * Says which flow started the pending translation. setTranslatedText uses it to choose where
     * the translated text goes, so each flow sets it before sending its request.
     */
    private var newsTranslateType: String? = null
    /**
     * Paging token from the last response. A null or empty value stops both scroll listeners from
     * asking for more pages. A null value is sent as "" when a page is requested.
     */
    private var nextPage: String? = null

    @Inject
    lateinit var revenueCatAdManager: RevenueCatAdManager
    private var rewardedCountDownTimer: CountDownTimer? = null
    /**
     * Last text sent for translation. The TranslatorApiResponseError branch translates it again on
     * the device.
     */
    private var textForTranslate: String? = null
    val fragmentTag = "NewsDetailsFragmentTag"

    /**
     * Last fully visible pager position already handled by the detail scroll listener. It starts
     * at -1 so the first real position always counts as new.
     */
    private var lastPosition: Int = -1
    /**
     * Scoped to the activity, so this state and these LiveData values outlive the fragment's view
     * and are shared with the bottom sheets it opens.
     */
    private val viewModel: NewsViewModel by activityViewModels()
    /**
     * Keeps the set of downloaded translation models. The availableModels observer in init reads
     * it to decide whether a download is needed.
     */
    private var mLanguageModelHelper = LanguageModelHelper()
    /**
     * Starts true and stays true until onResume, so speakWord stays silent until the fragment is
     * resumed.
     */
    private var isActivityPause = true
    /**
     * The language codes "en" and "hi" go to the online translator and to the model download and
     * presence checks.
     */
    private var mSourceLanguage = Language("en")
    private var mTargetLanguage = Language("hi")
    private var isSourceLanguageDownload = true
    private var isTargetLanguageDownload = true

    companion object {

        /**
         * Asks for the next page of news. Before doing so it checks for an active network, and
         * with none it shows a toast, clears the loading flag and hides the spinner. It takes the
         * fragment as an argument because it lives in the companion object.
         */
        private fun callNewsListAPI(fragment: NewsDetailsFragment) {
            try {

                // Being offline means there is no ConnectivityManager or the active network has no
                // capabilities. The same check appears in every network-dependent path in this
                // class.
                val cm =
                    fragment.activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (cm == null || cm.getNetworkCapabilities(cm.activeNetwork) == null
                ) {
                    Toast.makeText(
                        fragment.context,
                        fragment.getString(R.string.check_your_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.isLoadingState = false
                    fragment.mBinding?.idPBLoading?.let {
                        if (it.visibility != View.GONE) it.visibility = View.GONE
                    }
                    return
                }
                // The flag is set before the request so the scroll listeners stop asking for pages
                // until onNewsEvent clears it.
                fragment.isLoadingState = true
                fragment.mBinding?.idPBLoading?.let {
                    if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
                }
                // Without a context or a country code no request is made. The loading flag then
                // stays true and the spinner stays visible.
                fragment.context?.let { context ->
                    val country = NewsHelper.getCountryCode(context)
                    country?.let {
                        // The page token is the only argument that changes between calls. The
                        // category list and the last two literals are fixed.
                        fragment.viewModel.getNewsList(
                            NewsHelper.getDeviceLanguage(),
                            "entertainment,politics,sports",
                            country,
                            fragment.nextPage ?: "",
                            "1",
                            "10"
                        )
                    }
                }

            } catch (_: Exception) {
            }
        }
    }

    /**
     * Starts model downloads for the flagged languages when online. Each download that succeeds
     * refreshes the downloaded-model list, which re-runs the availableModels observer and updates
     * isNeedToDownloadAnyLanguage.
     */
    private fun downloadAnyLanguage(
        isSourceLanguageDownloadT: Boolean,
        isTargetLanguageDownloadT: Boolean
    ) {
        val cm =
            activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (cm == null || cm.getNetworkCapabilities(cm.activeNetwork) == null) {
            return
        }
        // The two downloads run separately and independently, and this method does not wait for
        // either of them.
        if (isSourceLanguageDownloadT)
            mLanguageModelHelper.downloadLanguage(mSourceLanguage) { success, _ ->
                if (success) mLanguageModelHelper.fetchDownloadedModels()
            }
        if (isTargetLanguageDownloadT)
            mLanguageModelHelper.downloadLanguage(mTargetLanguage) { success, _ ->
                if (success) mLanguageModelHelper.fetchDownloadedModels()
            }
    }

    /**
     * Runs onFinishActivity directly when there is no interstitial helper. Otherwise it hands the
     * callback to showInterAd so the callback runs when the helper calls back.
     */
    fun finishThisActivity(onFinishActivity: () -> Unit) {
        val interstitialAdHelper = this.adMobInterstitialAdHelper
        if (interstitialAdHelper == null)
            onFinishActivity()
        else interstitialAdHelper.showInterAd { onFinishActivity() }
    }

    /**
     * Each call creates a new ML Kit Translator. translateText closes it when its task chain
     * completes.
     */
    private fun getMTranslatorClient(language: Language): Translator {
        return Translation.getClient(getMTranslatorOptions(language))
    }

    /**
     * The options are always English source and Hindi target.
     */
    private fun getMTranslatorOptions(language: Language): TranslatorOptions {
        return TranslatorOptions.Builder()
            .setSourceLanguage(TranslateLanguage.ENGLISH)
            .setTargetLanguage(TranslateLanguage.HINDI)
            .build()
    }

    /**
     * Casting to HomeActivity? throws ClassCastException when the host is another activity. The
     * catch then drops it, and no navigation happens.
     */
    fun gotoHomeFragment() {
        try {
            val activity = activity as HomeActivity?
            activity?.openHomeFragment()
        } catch (_: Exception) {
        }
    }

    /**
     * Builds both adapters, attaches them, picks the starting view, starts tracking models, and
     * then either shows preloaded news or asks for the first page. It needs mBinding and
     * viewLifecycleOwner, so it is only called from onViewCreated.
     */
    private fun init() {
        currentPosition = 0

        // The type is fixed here just before the when below, so the full-screen branch always runs
        // when the screen starts.
        listType = "full_screen_news"
        // False when the ads-removed flag is set, or when the rewarded premium key holds a time in
        // milliseconds later than now. For example, a stored value of now plus 60000 hides ads for
        // the next minute. A null context also gives false.
        val canShowAds =
            context?.run {
                !((contain("is_ads_removed") && getBoolean("is_ads_removed"))
                        || (contain("rewarded_premium_time_key") && getString(
                    "rewarded_premium_time_key"
                ).isNotEmpty() && System.currentTimeMillis() < getString(
                    "rewarded_premium_time_key"
                ).toLong()))
            } ?: false
        // True unless the ads-removed flag is set. A null context gives true.
        val isLte8Gb =
            context?.run { !(contain("is_ads_removed") && getBoolean("is_ads_removed")) }
                ?: true

        newsDetailAdapter = NewsDetailAdapter2(
            context, activity, canShowAds, isLte8Gb,
            DBUtil.getSwitchToNativeAdOrBannerFullScreen(), this
        )

        mBinding?.rvNewsDetail?.adapter = newsDetailAdapter
        // Snapping stops the pager on one item per swipe, so each swipe leaves exactly one item
        // completely visible for the scroll listener to read.
        PagerSnapHelper().attachToRecyclerView(mBinding?.rvNewsDetail)

        // With a null context there is no list adapter. Later updates to it are then skipped
        // through ?.
        newsDetailListAdapter = context?.let { NewsDetailListAdapter(it, this) }
        mBinding?.rvNewsList?.adapter = newsDetailListAdapter

        // The shared title comes from the item the detail adapter reports as current, or "" when
        // there is none.
        mBinding?.toolbarShare?.setOnClickListener {
            val title = newsDetailAdapter?.currentNewsTitle ?: ""
            toolbarShareClick(title)
        }

        // default setup
        when (listType) {
            "full_screen_news" -> {
                mBinding?.rvNewsDetail?.visibility = View.VISIBLE
                mBinding?.ivSwitchToListOrFullScreenNews?.setImageResource(R.drawable.ic_drawer_list)
            }

            "listing_screen_news" -> {
                mBinding?.rvNewsList?.visibility = View.VISIBLE
                mBinding?.ivSwitchToListOrFullScreenNews?.setImageResource(R.drawable.ic_news_listing)
            }

            else -> {
                mBinding?.rvNewsDetail?.visibility = View.VISIBLE
                mBinding?.ivSwitchToListOrFullScreenNews?.setImageResource(R.drawable.ic_drawer_list)
            }
        }

        // get downloaded Models
        mLanguageModelHelper.availableModels.observe(viewLifecycleOwner) { models ->
            isNeedToDownloadAnyLanguage =
                !(models.contains(mSourceLanguage.code) && models.contains(mTargetLanguage.code))
        }

        // This fetch fills availableModels, and the observer above then sets
        // isNeedToDownloadAnyLanguage to true unless both the "en" and "hi" models are present.
        // Until the first value arrives, the flag stays false and translation goes straight to the
        // on-device path.
        updateLanguage()

        // With a preloaded model, its nextPage is kept and a non-empty result list goes to both
        // adapters. An empty list shows nothing and asks for nothing. Only a null model leads to
        // the first network request.
        newsListModel?.let {
            nextPage = it.nextPage
            if (!it.results.isNullOrEmpty()) {
                newsDetailAdapter?.updateList(it.results as ArrayList<NewsResult>)
                newsDetailListAdapter?.updateList(it.results as ArrayList<NewsResult>)
                mBinding?.rvNewsDetail?.scrollToPosition(currentPosition)
                showLottieAnimNewsList()
            }
        } ?: callNewsListAPI(this)

    }

    /**
     * LiveData sends its latest value to a new observer. This is called after init so that any
     * state already in the shared view model finds the adapters in place.
     */
    private fun observeApiViewModelData() {
        viewModel.state.observe(viewLifecycleOwner, this@NewsDetailsFragment::onNewsEvent)
    }

    /**
     * Handles the results of both page requests and online translations. Pages go to both
     * adapters, and translations go through setTranslatedText. When the online translation fails,
     * the text is translated again on the device.
     */
    private fun onNewsEvent(event: NewsEvent?) {
        when (event) {
            is NewsEvent.GetNewsListSuccess -> {
                val response = event.response
                if (response != null) {
                    mBinding?.idPBLoading?.visibility = View.GONE
                    // Only a non-empty page clears the loading flag, stores the new nextPage and
                    // updates the adapters. An empty page leaves both the flag and the old token
                    // as they were.
                    if (!response.results.isNullOrEmpty()) {
                        isLoadingState = false
                        newsDetailAdapter?.updateList(response.results as ArrayList<NewsResult>)
                        newsDetailListAdapter?.updateList(response.results as ArrayList<NewsResult>)
                        nextPage = response.nextPage
                        showLottieAnimNewsList()
                    }
                }
                // A null adapter makes itemCount null, and null != 0 is true. The empty-state view
                // is therefore shown only when an existing adapter reports zero items.
                if (newsDetailAdapter?.itemCount != 0 && newsDetailListAdapter?.itemCount != 0) return

                mBinding?.noDataFoundView?.visibility = View.VISIBLE

            }

            is NewsEvent.ResponseError -> {
                // The flag is cleared so that scrolling to the end can request the page again.
                isLoadingState = false
                mBinding?.idPBLoading?.visibility = View.GONE
                context?.let {
                    Toast.makeText(it, R.string.something_went_wrong, Toast.LENGTH_LONG)
                        .show()
                }
                if (newsDetailAdapter?.itemCount != 0 && newsDetailListAdapter?.itemCount != 0) return

                mBinding?.noDataFoundView?.visibility = View.VISIBLE
            }

            is NewsEvent.GetTranslatorApiSuccess -> {
                // Only a non-null response_data is applied. Any exception from applying it is
                // dropped.
                try {
                    event.response?.response_data?.let { setTranslatedText(it) }
                } catch (_: Exception) {
                }
            }

            is NewsEvent.TranslatorApiResponseError -> {
                // The on-device path uses textForTranslate, the text saved by whichever flow
                // started the request.
                offlineTranslateText(
                    { translateText(textForTranslate ?: "") },
                    {
                        context?.let {
                            Toast.makeText(
                                it,
                                getString(R.string.check_your_internet),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                )
            }

            else -> {}
        }
    }

    /**
     * Chooses between translating on the device and reporting no connection. When both models are
     * present it translates at once, even offline. When a model is missing it starts the downloads
     * and translates if online, and calls onInternetConnection if offline.
     */
    private fun offlineTranslateText(
        onTranslateText: () -> Unit,
        onInternetConnection: () -> Unit
    ) {
        if (isNeedToDownloadAnyLanguage) {
            val cm = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (cm != null && cm.getNetworkCapabilities(cm.activeNetwork) != null) {
                // Translation starts without waiting for these downloads, because translateText's
                // downloadModelIfNeeded downloads the model or waits for it on its own.
                downloadAnyLanguage(isSourceLanguageDownload, isTargetLanguageDownload)
                onTranslateText()
            } else {
                onInternetConnection()
            }
        } else {
            onTranslateText()
        }
    }

    private fun onClickListener() {
        // Detail pager listener. It logs swipes, shows or hides the ad placeholder and share
        // button by whether the settled item is an ad, and asks for more news at the last item.
        mBinding?.rvNewsDetail?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change, including the first drag, marks later position changes
                // as user swipes for the news_viewed event.
                isSwipedItem = true
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast assumes the pager uses a LinearLayoutManager. Any other manager would
                // throw here.
                val linearLayoutManager = mBinding?.rvNewsDetail?.layoutManager as
                        LinearLayoutManager
                val completelyVisiblePosition =
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                // A scroll with no fully visible item, or one that settles on the same position,
                // is ignored. Many onScrolled calls during one swipe therefore give one event.
                if (completelyVisiblePosition == -1 || completelyVisiblePosition == lastPosition)
                    return
                if (isSwipedItem) {
                    try {
                        val eventMap: MutableMap<String, String> = HashMap()
                        eventMap["swiped"] = "News"
                        eventMap["from"] = "news_detail_swipe"
                        val params = Bundle()
                        params.putString("swiped", "News")
                        params.putString("from", "news_detail_swipe")
                        params.putString("swipe_count", "$completelyVisiblePosition")
                        EventManagement.event(
                            context, "news_viewed",
                            params, eventMap
                        )
                    } catch (_: Exception) {
                    }
                }
                // An ad item hides the placeholder and the share button, and any other item shows
                // them again.
                if (newsDetailAdapter != null) {
                    if (newsDetailAdapter?.isAdAvailableAtPosition(completelyVisiblePosition) == true) {
                        mBinding?.flNativeAdPlaceHolder?.let {
                            if (it.visibility != View.GONE) it.visibility = View.GONE
                        }
                        isAdVisibleOnFullScreenNews = true
                        mBinding?.toolbarShare?.visibility = View.INVISIBLE
                    } else {
                        isAdVisibleOnFullScreenNews = false
                        mBinding?.flNativeAdPlaceHolder?.let {
                            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
                        }
                        newsReadScrollingCount++
                        mBinding?.toolbarShare?.visibility = View.VISIBLE
                    }
                }

                // The position is recorded before the loading check. A last item reached while a
                // request is in flight does not ask again until the position changes.
                lastPosition = completelyVisiblePosition
                if (isLoadingState) return

                // A request is sent only when the last item is fully visible. For example, with 10
                // items and a next page, settling on position 9 calls callNewsListAPI.
                if (!nextPage.isNullOrEmpty() && completelyVisiblePosition == totalItemCount - 1
                    && firstVisibleItemPosition >= 0
                ) {
                    callNewsListAPI(this@NewsDetailsFragment)
                }
            }
        })

        // List-view listener. It asks for the next page once the visible rows reach the end of the
        // list.
        mBinding?.rvNewsList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val linearLayoutManager =
                    mBinding?.rvNewsList?.layoutManager as LinearLayoutManager
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                if (isLoadingState) return

                // Visible rows plus the first visible index must reach the total. For example, 4
                // visible rows starting at index 6 of 10 gives 10 >= 10, which asks for the next
                // page. A first index of -1, meaning the list is empty, never asks.
                if (!nextPage.isNullOrEmpty() &&
                    (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                    firstVisibleItemPosition >= 0
                ) {
                    callNewsListAPI(this@NewsDetailsFragment)
                }
            }
        })

        // Switches between the two views and swaps the icon. The analytics event is logged only
        // when switching to the list.
        mBinding?.ivSwitchToListOrFullScreenNews?.setOnClickListener {
            if (listType != "full_screen_news") {
                mBinding?.rvNewsList?.visibility = View.GONE
                mBinding?.rvNewsDetail?.visibility = View.VISIBLE
                listType = "full_screen_news"
                mBinding?.ivSwitchToListOrFullScreenNews?.setImageResource(R.drawable.ic_drawer_list)
            } else {
                mBinding?.rvNewsList?.visibility = View.VISIBLE
                mBinding?.rvNewsDetail?.visibility = View.GONE
                listType = "listing_screen_news"
                mBinding?.ivSwitchToListOrFullScreenNews?.setImageResource(R.drawable.ic_news_listing)
                try {
                    createFirebaseEvent(
                        "News",
                        "List clicked",
                        "news_list_clicked",
                        context
                    )
                } catch (_: Exception) {
                }
            }
            // Called on every switch, but it shows the hint only once, because DBUtil stores that
            // it has already been shown.
            showLottieAnimNewsList()
        }

        // Tapping the hint hides it and plays a shake animation on the news container.
        mBinding?.lottieAnim?.setOnClickListener {
            mBinding?.lottieAnim?.visibility = View.GONE
            context?.let { ctx ->
                val shake = AnimationUtils.loadAnimation(ctx, R.anim.shake_up_down)
                mBinding?.clNewsDeatils?.startAnimation(shake)
            }
        }

        // The on-screen back button and the system back press both go through finishThisActivity,
        // so an interstitial may show before going home.
        mBinding?.ivBackButton?.setOnClickListener {
            finishThisActivity { gotoHomeFragment() }
        }
    }

    private fun showInterstitialAD() {
        val hostActivity = requireActivity()
        if (!(hostActivity.contain("is_ads_removed") && hostActivity.getBoolean("is_ads_removed")
                    || (hostActivity.contain("rewarded_premium_time_key")
                    && hostActivity.getString("rewarded_premium_time_key")
                .isNotEmpty() && System.currentTimeMillis() < hostActivity.getString(
                "rewarded_premium_time_key"
            ).toLong()))
        ) {
            val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            if (cm.getNetworkCapabilities(cm.activeNetwork) != null) {
                mBinding?.clAdProgressbar?.let {
                    if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
                }
                EventsHelper.dispatchInterstitialEvent(
                    "News Details",
                    "Back"
                )
                return
            }
        }
        finishFragment()
    }

    private fun finishFragment() {
        val mContext = context
        val activity = activity

        if (mContext != null && activity != null
            && ((mContext.contain("is_ads_removed") && mContext.getBoolean(
                "is_ads_removed"
            )) || revenueCatAdManager.hasActiveEntitlements())
        ) {
            if (activity is HomeActivity) activity.openHomeFragment()
        }

    }

    /**
     * The stored DBUtil flag makes the hint appear only the first time news is shown.
     */
    private fun showLottieAnimNewsList() {
        if (DBUtil.getShowAnimNewsDetails()) return

        mBinding?.lottieAnim?.visibility = View.VISIBLE
        DBUtil.setShowAnimationNewsDetails(true)
    }

    /**
     * Speaks the word and its meaning as one phrase in the language set by updateSpeakerLanguage.
     */
    private fun speakWord(fWord: String, fMeaning: String) {
        // Returns early while isActivityPause is true: before the first onResume and after each
        // onPause.
        if (isActivityPause) return

        mSpeakerbox?.mute()
        mSpeakerbox?.unmute()
        mSpeakerbox?.play("$fWord kaa matlab hotaa he $fMeaning")
    }

    /**
     * Opens a chooser for plain text holding the title and a share line. Any failure, such as no
     * app to receive it, is dropped.
     */
    private fun toolbarShareClick(title: String) {
        try {
            createFirebaseEvent("News", "share_clicked", "news_share_clicked", context)
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Title : $title \nDownload this app to learn English from News:" + getString(R.string.news_share_link)
            )
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, context?.getStringRes(R.string.send)))
        } catch (_: Exception) {
        }
    }

    /**
     * Translates on the device. The chain downloads the model if needed, then translates, then
     * sends the result to setTranslatedText. On failure it shows a toast, and in every case it
     * closes the translator when the chain finishes.
     */
    private fun translateText(fText: String) {
        val translator = getMTranslatorClient(mSourceLanguage)
        translator.downloadModelIfNeeded()
            .onSuccessTask { translator.translate(fText) }
            .addOnSuccessListener {
                setTranslatedText(it)
            }
            .addOnFailureListener {
                // A null context skips the toast, so a failure after the fragment detaches shows
                // nothing.
                context?.let { ctx ->
                    Toast.makeText(ctx, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            }
            .addOnCompleteListener { translator.close() }
    }

    /**
     * Sends translated text to the place the current flow expects. A news item gets it in its
     * Hindi text field, and the select or tap sheets get it through view-model LiveData. With no
     * matching type, the text is dropped.
     */
    private fun setTranslatedText(fText: String) {
        if (newsTranslateType == Constant.NewsTranslateType.CLICK_TO_TRANSLATE.value)
            newsDetailAdapter?.let { adapter ->
                adapter.newsList[arrayItemPosition].translateToHindiText = fText
                // getNewsItemPosition turns the newsList index into the position given to
                // notifyItemChanged, so only that item is redrawn.
                adapter.notifyItemChanged(adapter.getNewsItemPosition(arrayItemPosition))
            }
        else if (newsTranslateType == Constant.NewsTranslateType.SELECT_TO_TRANSLATE.value)
            try {
                viewModel.selectToTranslateText.value = fText
            } catch (_: Exception) {
            }
        else if (newsTranslateType == Constant.NewsTranslateType.TAB_TO_TRANSLATE.value)
            viewModel.translateText.value = fText
    }

    /**
     * Refreshes the downloaded-model list, which the availableModels observer reads, and sets the
     * speaker language.
     */
    private fun updateLanguage() {
        mLanguageModelHelper.fetchDownloadedModels()
        updateSpeakerLanguage()
    }

    /**
     * Sets the speaker locale to "hi". onResume calls it again.
     */
    private fun updateSpeakerLanguage() {

        val locale = Locale("hi")
        mSpeakerbox?.setLanguage(locale)

    }


    /**
     * Copies non-empty text and confirms with a toast. Empty text only shows a toast. Nothing
     * happens without a context.
     */
    override fun onCopyToClipBoardClick(copyText: String) {
        context?.let { ctx ->
            if (copyText.isNotEmpty()) {
                val clip = ClipData.newPlainText("Clip", copyText)
                myClipboard.setPrimaryClip(clip)
                Toast.makeText(
                    ctx,
                    ctx.getStringRes(R.string.text_copied_to_clipboard),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                Toast.makeText(
                    ctx,
                    ctx.getStringRes(R.string.nothing_to_copy),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in mBinding for all later view access. onDestroyView sets it back to
        // null.
        mBinding = FragmentNewsDetailsBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    /**
     * Stops speech and the ad helpers when the fragment itself is destroyed, not only when its
     * view is.
     */
    override fun onDestroy() {
        mSpeakerbox?.mute()
        rewardedCountDownTimer?.cancel()
        adMobInterstitialAdHelper?.onDestroy()
        AdMobBackFillHelper.onDestroy()
        super.onDestroy()
    }

    /**
     * After this, every mBinding?. call does nothing, so late callbacks cannot touch views that
     * are gone.
     */
    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    /**
     * A tap on a list row shows the same article in the pager and switches to full-screen mode.
     */
    override fun onNewsListItemClick(position: Int, newsResultList: ArrayList<NewsResult>) {
        // The UI change runs as a coroutine on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // The row index is turned into a pager position through getNewsItemPosition. It falls
            // back to 0 when there is no detail adapter.
            mBinding?.rvNewsDetail?.scrollToPosition(
                newsDetailAdapter?.getNewsItemPosition(position) ?: 0
            )
            mBinding?.ivSwitchToListOrFullScreenNews?.setImageResource(R.drawable.ic_drawer_list)
            mBinding?.rvNewsList?.visibility = View.GONE
            mBinding?.rvNewsDetail?.visibility = View.VISIBLE
            listType = "full_screen_news"
        }
    }

    /**
     * Marks the fragment as paused so speakWord stays silent, and stops any speech in progress.
     */
    override fun onPause() {
        super.onPause()
        isActivityPause = true
        mSpeakerbox?.mute()
    }

    /**
     * Allows speech again and sets the speaker locale again.
     */
    override fun onResume() {
        super.onResume()
        isActivityPause = false
        updateSpeakerLanguage()
    }

    /**
     * Select-to-translate flow. It opens the sheet, then translates online when there is a network
     * and DBUtil allows it. Otherwise it goes through offlineTranslateText, which dismisses the
     * sheet if it cannot translate.
     */
    override fun onSelectedOnItemClick(selectedText: String?) {
        if (selectedText.isNullOrEmpty()) return

        try {
            createFirebaseEvent(
                "News",
                "select to translate",
                "news_select_to_translate",
                context
            )
        } catch (_: Exception) {
        }
        try {
            // The type and the saved text are set before any request, because the result and any
            // fallback arrive later through onNewsEvent and read both.
            newsTranslateType = Constant.NewsTranslateType.SELECT_TO_TRANSLATE.value
            // Clearing the LiveData first keeps the new sheet from showing the previous result.
            viewModel.selectToTranslateText.value = ""
            textForTranslate = selectedText
            val fragment =
                SelectedTextToTranslateBottomSheet.createInstance(
                    viewModel,
                    this,
                    selectedText
                )
            activity?.let {
                fragment.show(
                    it.supportFragmentManager,
                    "SelectedTextToTranslateBottomSheet"
                )
            }
            // The online API is used only when there is a network and the DBUtil switch is on.
            // Otherwise the on-device path is used.
            val cm =
                activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (cm != null && cm.getNetworkCapabilities(cm.activeNetwork) != null
                && DBUtil.getTranslateAPIOnNewsSectionEnable()
            ) {
                context?.let { ctx ->
                    viewModel.getTranslatorApi(
                        selectedText,
                        ctx, mSourceLanguage.code, mTargetLanguage.code
                    )
                }
            } else {
                offlineTranslateText(
                    { translateText(selectedText) },
                    {
                        // The sheet is closed when translation is impossible, meaning offline with
                        // a model missing.
                        fragment.dismissAllowingStateLoss()
                        Toast.makeText(
                            context,
                            getString(R.string.check_your_internet),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                )
            }
        } catch (_: Exception) {
        }
    }

    override fun onShareNews(title: String) {}

    /**
     * Speaks the tapped word with its text.
     */
    override fun onSpeakerClick(fClickedWord: String, fText: String) {
        speakWord(fClickedWord, fText)
    }

    /**
     * Logs the pronunciation event, then speaks the same way onSpeakerClick does.
     */
    override fun onSpeakerEnglishClick(fClickedWord: String, fText: String) {
        try {
            createFirebaseEvent(
                "News",
                "pronunciation clicked",
                "news_pronunciation_clicked",
                context
            )
        } catch (_: Exception) {
        }
        speakWord(fClickedWord, fText)
    }

    /**
     * Stops speech whenever the fragment is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        mSpeakerbox?.mute()

    }

    /**
     * Tap-to-translate flow for a single word. It follows the same steps as onSelectedOnItemClick
     * but uses the tab sheet and the translateText LiveData.
     */
    override fun onTextTabItemClick(fClickedWord: String?) {
        if (fClickedWord.isNullOrEmpty()) return

        try {
            createFirebaseEvent("News", "word clicked", "news_word_clicked", context)
            createFirebaseEvent("News", "tap to translate", "news_tap_to_translate", context)
        } catch (_: Exception) {
        }
        try {
            // Set before the request so setTranslatedText sends the result to
            // viewModel.translateText.
            newsTranslateType = Constant.NewsTranslateType.TAB_TO_TRANSLATE.value
            // Clearing the LiveData first keeps the new sheet from showing an earlier word's
            // translation.
            viewModel.translateText.value = ""
            textForTranslate = fClickedWord
            val fragment =
                TabToTranslateBottomSheet.createInstance(
                    viewModel,
                    this@NewsDetailsFragment,
                    fClickedWord
                )
            activity?.let {
                fragment.show(
                    it.supportFragmentManager,
                    "TabToTranslateBottomSheet"
                )
            }
            // The same network and DBUtil check as the other flows decides between the online API
            // and the on-device path.
            val cm =
                activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (cm != null && cm.getNetworkCapabilities(cm.activeNetwork) != null
                && DBUtil.getTranslateAPIOnNewsSectionEnable()
            ) {
                context?.let { ctx ->
                    viewModel.getTranslatorApi(
                        fClickedWord,
                        ctx, mSourceLanguage.code, mTargetLanguage.code
                    )
                }
            } else {
                offlineTranslateText(
                    { translateText(fClickedWord) },
                    {
                        fragment.dismissAllowingStateLoss()
                        Toast.makeText(
                            context,
                            getString(R.string.check_your_internet),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                )
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Translates one article's description into the item's Hindi field. The parameter shadows the
     * field, so the field is set through this.
     */
    override fun onTranslateToHindiItemClick(arrayItemPosition: Int, newsDescription: String?) {
        if (newsDescription.isNullOrEmpty()) return

        try {
            createFirebaseEvent(
                "News",
                "Translate in Hindi",
                "news_translate_in_hindi_clicked",
                context
            )
        } catch (_: Exception) {
        }

        // CLICK_TO_TRANSLATE makes setTranslatedText write into the adapter item at
        // arrayItemPosition.
        newsTranslateType = Constant.NewsTranslateType.CLICK_TO_TRANSLATE.value
        this.arrayItemPosition = arrayItemPosition
        textForTranslate = newsDescription
        // Unlike the sheet flows, this one opens no sheet. A missing connection only shows a
        // toast.
        val cm =
            activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (cm != null && cm.getNetworkCapabilities(cm.activeNetwork) != null
            && DBUtil.getTranslateAPIOnNewsSectionEnable()
        ) {
            context?.let { ctx ->
                viewModel.getTranslatorApi(
                    newsDescription,
                    ctx, mSourceLanguage.code, mTargetLanguage.code
                )
            }
        } else {
            offlineTranslateText(
                { translateText(newsDescription) },
                {
                    if (context != null) {
                        Toast.makeText(
                            context,
                            getString(R.string.check_your_internet),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            )
        }
    }

    /**
     * Sets up the clipboard and back handling, starts loading the interstitial, then builds the
     * screen. The order matters: init creates the adapters before the observer can send them
     * results, and before the listeners that read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast to a non-null ClipboardManager throws when there is no activity.
        myClipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Bound to viewLifecycleOwner, so the callback is removed with the view and does not
        // outlive it.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishThisActivity { gotoHomeFragment() }

                }
            })

        // requireActivity throws IllegalStateException when the fragment is detached. The catch
        // leaves the helper as it was, so finishThisActivity goes on without an ad if the helper
        // was never created.
        try {
            adMobInterstitialAdHelper = AdMobInterstitialAdHelper()
            adMobInterstitialAdHelper?.mContext = requireActivity()
            adMobInterstitialAdHelper?.loadInterstitialAd(
                null,
                AdsHelper2.adEnabledStatesData2?.interstitialAds?.learnEnglishFromNews?.homeLearnEnglishFromNewsBackInterstitialAd
            )
        } catch (_: IllegalStateException) {
        }

        // Must run before observeApiViewModelData and onClickListener, because both use the
        // adapters it creates.
        init()
        observeApiViewModelData()
        onClickListener()

    }

    /**
     * Opens the full article screen with the news item passed as JSON. A null item shows an error
     * toast instead.
     */
    override fun onWebViewReadMoreOnItemClick(webUrl: String, newsData: NewsResult?) {
        if (context == null) return

        if (newsData != null) {
            try {
                createFirebaseEvent("News", "Read more clicked", "news_read_more_clicked", activity)
            } catch (_: Exception) {
            }
            // Gson turns the whole NewsResult into a string, because the item travels through an
            // Intent extra.
            val newsDataJson: String = Gson().toJson(newsData)
            val newsDetailIntent = Intent(context, NewsDetailReadMore::class.java)
            // The "news_read_more_data" key is the one this extra is stored under. The reading
            // screen must use the same key to get the JSON back.
            newsDetailIntent.putExtra("news_read_more_data", newsDataJson)
            startActivity(newsDetailIntent)
        } else {
            Toast.makeText(context, context?.getStringRes(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }
}
