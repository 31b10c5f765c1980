/*
 * Shows news articles either as a snap-paged full-screen swiper or as a vertical list, and lets
 * the reader translate a tapped word, a selected passage or a whole description from English to
 * Hindi, or hear text spoken. Articles come from a JSON intent extra or from the view model's
 * paged request. Both adapters receive every page and share nextPage and isLoadingState, so a
 * scroll near the end of either list requests the next page only when no request is in flight.
 * Each translation first records its kind in newsTranslateType and its text in textForTranslate,
 * then runs on the online API or an on-device ML Kit translator. setTranslatedText routes the
 * result by that kind, and a failed API call is retried offline with the same text.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.gson.Gson
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewsDetailsBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsListModel
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsResult
import com.branorex.english.translate.language.word.dictionary.features.news.view.adapter.NewsDetailAdapter
import com.branorex.english.translate.language.word.dictionary.features.news.view.adapter.NewsDetailListAdapter
import com.branorex.english.translate.language.word.dictionary.features.news.view.dialog.SelectedTextToTranslateBottomSheet
import com.branorex.english.translate.language.word.dictionary.features.news.view.dialog.TabToTranslateBottomSheet
import com.branorex.english.translate.language.word.dictionary.features.news.viewmodel.NewsEvent
import com.branorex.english.translate.language.word.dictionary.features.news.viewmodel.NewsViewModel
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.translator.utils.LanguageModelHelper
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.Constant
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.NewsHelper
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Implements the callbacks of both news adapters and both translate bottom sheets, so taps in any
 * of them come back into this activity's handlers.
 */
@AndroidEntryPoint
class NewsDetailsActivity : Hilt_NewsDetailsActivity<ActivityNewsDetailsBinding>(),
    NewsDetailAdapter.OnItemClickListener,
    TabToTranslateBottomSheet.TabToTranslateClickListener,
    SelectedTextToTranslateBottomSheet.SelectedTextToTranslateClickListener,
    NewsDetailListAdapter.OnItemClickListener {
    override fun getActivityContext(): BaseActivity
        = this
    private val viewModel: NewsViewModel by viewModels()
    private var newsDetailAdapter: NewsDetailAdapter? = null
    private var newsListModel: NewsListModel? = null
    /**
     * Page token from the last response, sent to the next request. While it is null or empty,
     * neither scroll listener requests another page.
     */
    private var nextPage: String? = null
    private var newsDetailListAdapter: NewsDetailListAdapter? = null
    /**
     * Holds "full_screen_news" or "listing_screen_news". init treats any other value, or a missing
     * extra, as full screen.
     */
    private var listType: String? = null
    /**
     * Index read from the intent; it is only used for the initial scroll of the pager.
     */
    private var currentPosition: Int = 0
    /**
     * Starts at -1 so the first fully visible item always counts as a page change in the pager's
     * scroll listener.
     */
    private var lastPosition: Int = -1
    /**
     * Becomes true on the first scroll-state change. No code here sets it back to false, so every
     * later page change logs a swipe event.
     */
    private var isSwipedItem: Boolean = false
    /**
     * True from the moment a page request is sent until a non-empty page or an error arrives; both
     * scroll listeners skip paging while it is set.
     */
    private var isLoadingState: Boolean = false
    private var isAdVisibleOnFullScreenNews : Boolean = false
    /**
     * Incremented each time the pager settles on a new item that is not an ad.
     */
    private var newsReadScrollingCount : Int = 0
    private var interstitialAdType : String? = null
    private var rewardedCountDownTimer: CountDownTimer? = null

    //Translator Vars
    private var mLanguageModelHelper = LanguageModelHelper()
    private var mSourceLanguage = Language("en")
    private var mTargetLanguage = Language("hi")
    /**
     * Kept so that a TranslatorApiResponseError can retry the same text offline.
     */
    private var textForTranslate : String? = null
    /**
     * Index into the detail adapter's newsList; setTranslatedText uses it only for
     * CLICK_TO_TRANSLATE results.
     */
    private var arrayItemPosition : Int = 0
    /**
     * Set by each translate handler before its request starts. The result is routed by whatever
     * value it holds when the result arrives.
     */
    private var newsTranslateType : String? = null
    /**
     * Starts false and is recomputed each time the model helper publishes its list of downloaded
     * language codes.
     */
    private var isNeedToDownloadAnyLanguage = false
    /**
     * Neither flag is changed in this class, so downloadAnyLanguage always attempts both the
     * source and the target model.
     */
    private var isSourceLanguageDownload = true
    private var isTargetLanguageDownload = true


    /**
     * Lazy, so the clipboard service is looked up on the first copy rather than at construction.
     */
    private val myClipboard : ClipboardManager by lazy {
        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs first because it creates the adapters that the view-model observer and the
        // scroll listeners update.
        init()
        observeApiViewModelData()
        onClickListener()
        // Routes system back through finishThisActivity, the same path the back button takes.
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity {
                finish()
            }
        }
    }

    /**
     * Builds fixed English-to-Hindi options; the language argument does not change them.
     */
    private fun getMTranslatorOptions(language : Language): TranslatorOptions {
        return TranslatorOptions.Builder()
            .setSourceLanguage("en")
            .setTargetLanguage("hi")
            .build()
    }

    /**
     * Reads the intent, builds both adapters, picks the visible list, starts watching language
     * models, then either shows the passed articles or requests the first page.
     */
    private fun init() {
        intent.extras?.let {
            val mData = it.getString("news_data")
            if (mData.isNullOrEmpty().not()) {
                newsListModel = Gson().fromJson(mData, NewsListModel::class.java)
            }
            // Bundle.getInt returns 0 when the key is absent, so a missing position opens the
            // first item.
            currentPosition = it.getInt("news_selected_position")
            listType = it.getString("list_type")
        }

        // No full screen ads when ads were removed or a rewarded premium period is still running
        val isFullScreenAdEnable =
            if (contain("is_ads_removed") && getBoolean("is_ads_removed") ||
                contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty() &&
                System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong()
            ) {
                // The premium key holds an expiry time in milliseconds. While that time is still
                // ahead of System.currentTimeMillis(), or the removed flag is true, the adapter
                // gets false and the remote switch is not read.
                false
            } else {
                DBUtil.getNewsDetailFullScreenAdEnable()
            }
        newsDetailAdapter = NewsDetailAdapter(
            this,
            mActivity,
            isFullScreenAdEnable,
            DBUtil.getSwitchToNativeAdOrBannerFullScreen(),
            this
        )
        mBinding.rvNewsDetail.adapter = newsDetailAdapter
        // PagerSnapHelper makes each swipe settle on exactly one item, which the pager's scroll
        // listener relies on when it reads the first completely visible position.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mBinding.rvNewsDetail)

        newsDetailListAdapter = NewsDetailListAdapter(this, this)
        mBinding.rvNewsList.adapter = newsDetailListAdapter

        // Only one of the two RecyclerViews is made visible here. The icon always shows the view
        // that the switch button will change to.
        if (listType == "full_screen_news") {
            mBinding.rvNewsDetail.visibility = View.VISIBLE
            mBinding.ivSwitchToListOrFullScreenNews.setImageResource(R.drawable.ic_drawer_list)
        } else if (listType == "listing_screen_news") {
            mBinding.rvNewsList.visibility = View.VISIBLE
            mBinding.ivSwitchToListOrFullScreenNews.setImageResource(R.drawable.ic_news_listing)
        } else {
            mBinding.rvNewsDetail.visibility = View.VISIBLE
            mBinding.ivSwitchToListOrFullScreenNews.setImageResource(R.drawable.ic_drawer_list)
        }

        // The flag is true when either code is missing. For example, a list of ["en"] lacks "hi",
        // so the flag becomes true and the next offline translation first tries a download.
        mLanguageModelHelper.availableModels.observe(mActivity) { languageCodeList ->
            val isDownloaded = languageCodeList.contains(mSourceLanguage.code).not() || languageCodeList.contains(mTargetLanguage.code).not()
            isNeedToDownloadAnyLanguage = isDownloaded
            Log.e(TAG, "initView: isNeedToDownloadAnyLanguage -> " + isNeedToDownloadAnyLanguage)
        }
        // Called after the observer is registered; it requests the downloaded-model list and sets
        // the speech language to Hindi.
        updateLanguage()

        // With passed data, both adapters get that page and the pager jumps to currentPosition.
        // With no data, the first page is requested, with an empty nextPage.
        newsListModel?.let {
            nextPage = it.nextPage
            if (it.results.isNullOrEmpty().not()) {
                newsDetailAdapter?.updateList(it.results as ArrayList<NewsResult>)
                newsDetailListAdapter?.updateList(it.results as ArrayList<NewsResult>)
                // Only the pager is scrolled; the list view starts at its top.
                mBinding.rvNewsDetail.scrollToPosition(currentPosition)
                showLottieAnimNewsList()
            }
        } ?: run {
            callNewsListAPI()
        }
    }

    /**
     * Handles every NewsEvent in one observer. Unknown events fall through to the empty else
     * branch.
     */
    private fun observeApiViewModelData() {
        viewModel.state.observe(this) { event ->
            when (event) {
                is NewsEvent.GetNewsListSuccess -> {
                    event.response?.apply {
                        mBinding.idPBLoading.visibility = View.GONE
                        // isLoadingState is cleared when a page with results arrives or the
                        // request fails. An empty page leaves it set, and no further page is
                        // requested by scrolling.
                        if (results.isNullOrEmpty().not()) {
                            isLoadingState = false
                            newsDetailAdapter?.updateList(results as ArrayList<NewsResult>)
                            newsDetailListAdapter?.updateList(results as ArrayList<NewsResult>)
                            // The qualified receiver is needed because inside apply, nextPage
                            // alone would name the response's field rather than the activity's.
                            this@NewsDetailsActivity.nextPage = this.nextPage
                            showLottieAnimNewsList()
                        }
                    }
                    // Runs even when the response is null. If the first page comes back empty,
                    // both adapters report 0 and the no-data view appears.
                    if (newsDetailAdapter?.itemCount == 0 || newsDetailListAdapter?.itemCount == 0) {
                        mBinding.noDataFoundView.visibility = View.VISIBLE
                    }
                }

                is NewsEvent.GetTranslatorApiSuccess -> {
                    event.response?.response_data?.let {
                        try {
                            // Exceptions from routing the result are swallowed, so the open sheet
                            // simply keeps its blank value.
                            setTranslatedText(it)
                        } catch (_: Exception) {
                        }
                    }
                }

                is NewsEvent.ResponseError -> {
                    // Clearing the flag lets the next scroll to the end try the request again.
                    isLoadingState = false
                    mBinding.idPBLoading.visibility = View.GONE
                    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                    if (newsDetailAdapter?.itemCount == 0 || newsDetailListAdapter?.itemCount == 0) {
                        mBinding.noDataFoundView.visibility = View.VISIBLE
                    }

                }

                is NewsEvent.TranslatorApiResponseError -> {
                    // Retries the text recorded before the API call with the on-device translator.
                    // The toast only appears when a model is missing and the device is offline.
                    offlineTranslateText({
                        translateText(textForTranslate.orEmpty())
                    }) {
                        Toast.makeText(this, getString(R.string.check_your_internet), Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }
    }

    private fun onClickListener() {
        // Fires many times during one swipe. The lastPosition check below reduces that to one pass
        // per settled page.
        mBinding.rvNewsDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                isSwipedItem = true

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = mBinding.rvNewsDetail.layoutManager as LinearLayoutManager
                // This is -1 while a swipe is mid-way and no item is fully on screen; the guard
                // below skips those frames.
                val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                val totalItem = layoutManager.itemCount
                val visibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                if (firstVisiblePosition != -1) {
                    if (firstVisiblePosition != lastPosition) {
                        // The initial scrollToPosition does not change the scroll state, so
                        // opening the screen logs no swipe.
                        if (isSwipedItem) {
                            try {
                                val map = HashMap<String, String>()
                                map["swiped"] = "News"
                                map["from"] = "news_detail_swipe"
                                val bundle = Bundle()
                                bundle.putString("swiped", "News")
                                bundle.putString("from", "news_detail_swipe")
                                EventManagement.event(this@NewsDetailsActivity, "news_viewed", bundle, map)
                            } catch (_: Exception) {

                            }
                        }


                        newsDetailAdapter?.apply {
                            // While an ad item fills the pager, the bottom native-ad placeholder
                            // is hidden. On any article item it is shown again.
                            if (this.isAdAvailableAtPosition(firstVisiblePosition)) {
                                if (mBinding.flNativeAdPlaceHolder.visibility != View.GONE) {
                                    mBinding.flNativeAdPlaceHolder.visibility = View.GONE
                                }
                                isAdVisibleOnFullScreenNews = true
                            } else {
                                isAdVisibleOnFullScreenNews = false
                                if (mBinding.flNativeAdPlaceHolder.visibility != View.VISIBLE) {
                                    mBinding.flNativeAdPlaceHolder.visibility = View.VISIBLE
                                }
                                newsReadScrollingCount ++
                            }
                        }
                        lastPosition = firstVisiblePosition
                        if (isLoadingState.not()) {
                            if (nextPage.isNullOrEmpty().not()) {
                                // Example: with 10 items loaded and position 9 fully visible, 9 ==
                                // 10 - 1, so the next page is requested, provided nextPage is set
                                // and no request is in flight.
                                if ((firstVisiblePosition == (totalItem - 1)) && visibleItemPosition >= 0) {
                                    callNewsListAPI()
                                }
                            }
                        }
                    }
                }

            }
        })

        // The list view pages on its own rule, using child count instead of the completely visible
        // position.
        mBinding.rvNewsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = mBinding.rvNewsList.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                if (isLoadingState.not()) {
                    if (nextPage.isNullOrEmpty().not()) {
                        // Example: 4 children on screen starting at position 6 with 10 items gives
                        // 6 + 4 >= 10, so the next page is requested.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                            callNewsListAPI()
                        }
                    }
                }
            }
        })

        // Toggles between the two views and keeps listType in step with them. Only the switch to
        // the list logs an analytics event.
        mBinding.ivSwitchToListOrFullScreenNews.setOnClickListener {
            if (listType == "listing_screen_news") {
                mBinding.rvNewsList.visibility = View.GONE
                mBinding.rvNewsDetail.visibility = View.VISIBLE
                listType = "full_screen_news"
                mBinding.ivSwitchToListOrFullScreenNews.setImageResource(R.drawable.ic_drawer_list)
            } else {
                mBinding.rvNewsList.visibility = View.VISIBLE
                mBinding.rvNewsDetail.visibility = View.GONE
                listType = "listing_screen_news"
                mBinding.ivSwitchToListOrFullScreenNews.setImageResource(R.drawable.ic_news_listing)
                try {
                    createFirebaseEvent("News", "List clicked", "news_list_clicked", this)
                } catch (_: Exception) {
                }
            }
            // Called after every toggle, but it has an effect only until the hint flag is set.
            showLottieAnimNewsList()
        }

        mBinding.lottieAnim.setOnClickListener {
            mBinding.lottieAnim.visibility = View.GONE
            // Tapping the hint hides it and plays a shake on the detail layout.
            val shake = AnimationUtils.loadAnimation(this, R.anim.shake_up_down)
            mBinding.clNewsDeatils.startAnimation(shake)
        }

        mBinding.ivBackButton.setOnClickListener {
            finishThisActivity {
                finish()
            }
        }
    }

    /**
     * Shows the hint only while DBUtil reports it unseen, then sets the flag, so later calls do
     * nothing.
     */
    private fun showLottieAnimNewsList() {
        if (DBUtil.getShowAnimNewsDetails().not()) {
            mBinding.lottieAnim.visibility = View.VISIBLE
            DBUtil.setShowAnimationNewsDetails(true)
        }
    }

    /**
     * Offline, it shows a toast and clears the loading state. Online, it marks loading and shows
     * the progress bar before calling the view model, so scroll callbacks arriving meanwhile do
     * not send a second request.
     */
    private fun callNewsListAPI() { // "entertainment,politics,sports"
        try {
            val connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )
            if (networkInfo == null) {
                Toast.makeText(this, getString(R.string.check_your_internet), Toast.LENGTH_SHORT).show()
                isLoadingState = false
                if (mBinding.idPBLoading.visibility != View.GONE) {
                    mBinding.idPBLoading.visibility = View.GONE
                }
            } else {
                isLoadingState = true
                if (mBinding.idPBLoading.visibility != View.VISIBLE) {
                    mBinding.idPBLoading.visibility = View.VISIBLE
                }
                // Category, image and record arguments are fixed. An empty nextPage requests the
                // first page, and record asks for 10 items per page.
                viewModel.getNewsList(
                    language = NewsHelper.getDeviceLanguage(),
                    category = "entertainment,politics,sports",
                    country = NewsHelper.getCountryCode(this)!!,
                    nextPage = nextPage.orEmpty(),
                    image = "1",
                    record = "10"
                )
            }
        } catch (_: NullPointerException) {
        }
    }

    /**
     * Logs and then runs the callback at once; both back paths finish the activity through it.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345","finishThisActivity() newsDetailsScreenBackButtonEnabled")
        onComplete()
    }

    /**
     * Shows the ad progress overlay and dispatches an interstitial event only when ads are allowed
     * and a network exists; in every other case it finishes immediately.
     */
    private fun showInterstitialAD() {
        if (!(contain("is_ads_removed") && getBoolean("is_ads_removed") ||
                contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty() &&
                System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())
        ) {
            val connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )
            if (networkInfo != null) {
                if (mBinding.clAdProgressbar.visibility != View.VISIBLE) {
                    mBinding.clAdProgressbar.visibility = View.VISIBLE
                }
                EventsHelper.dispatchInterstitialEvent("News Details", "Back")
                return
            }
        }
        finish()
    }

    /**
     * Nothing is spoken while paused. The word and its meaning are joined into one phrase for the
     * speaker.
     */
    private fun speakWord(fWord: String, fMeaning: String) {
        if (!isActivityPause) {
            mSpeakerbox?.mute()
            mSpeakerbox?.unmute()
            mSpeakerbox?.play("$fWord kaa matlab hotaa he $fMeaning")
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewsDetailsBinding {
        return ActivityNewsDetailsBinding.inflate(layoutInflater)
    }

    override fun onSpeakerClick(fClickedWord: String, fText: String) {
        speakWord(fClickedWord, fText)
    }

    override fun onSpeakerEnglishClick(fClickedWord: String, fText: String) {
        try {
            createFirebaseEvent("News", "pronunciation clicked", "news_pronunciation_clicked", this)
        } catch (_: Exception) {
        }
        speakWord(fClickedWord, fText)
    }

    /**
     * The article is passed to the read-more screen as a JSON string extra. A null article only
     * shows an error toast.
     */
    override fun onWebViewReadMoreOnItemClick(webUrl: String, newsData: NewsResult?) {
        if (newsData != null) {
            try {
                createFirebaseEvent("News", "Read more clicked", "news_read_more_clicked", this)
            } catch (_: Exception) {
            }

            val mData = Gson().toJson(newsData)
            Intent(this, NewsDetailReadMore::class.java).also {
                it.putExtra("news_read_more_data", mData)
                startActivity(it)
            }
        } else {
            Toast.makeText(this, getStringRes(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs on the main dispatcher. The list position is mapped to a pager position through the
     * detail adapter, with 0 if the adapter is null, and the view switches to full screen.
     */
    override fun onNewsListItemClick(
        position: Int,
        newsResultList: ArrayList<NewsResult>
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding.rvNewsDetail.scrollToPosition(newsDetailAdapter?.getNewsItemPosition(position) ?: 0)
            mBinding.ivSwitchToListOrFullScreenNews.setImageResource(R.drawable.ic_drawer_list)
            mBinding.rvNewsList.visibility = View.GONE
            mBinding.rvNewsDetail.visibility = View.VISIBLE
            listType = "full_screen_news"
        }
    }

    /**
     * Muting on pause and setting the flag stop speakWord from playing while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        isActivityPause = true
        mSpeakerbox?.mute()
    }

    /**
     * Clears the pause flag and sets the speech language to Hindi again on every resume.
     */
    override fun onResume() {
        super.onResume()
        isActivityPause = false
        updateSpeakerLanguage()
    }

    /**
     * Speech, the countdown timer and the ad helper are released before the base class is
     * destroyed.
     */
    override fun onDestroy() {
        mSpeakerbox?.mute()
        rewardedCountDownTimer?.cancel()
        AdMobBackFillHelper.onDestroy()
        super.onDestroy()
    }

    /**
     * Shares the title with fixed promo text through the system chooser; any failure is swallowed.
     */
    override fun onShareNews(title: String) {
        try {
            createFirebaseEvent("News", "share_clicked", "news_share_clicked", this)
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Title : $title \nDownload this app to learn English from News:${getString(R.string.news_share_link)}"
            )
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, getStringRes(R.string.send)))
        } catch (_: Exception) {
        }
    }

    /**
     * The bottom placeholder is hidden when there is no active network, ads are removed, a premium
     * period is running, or the remote switch is off. Otherwise it is shown.
     */
    override fun initNativeAds() {
        super.initNativeAds()
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        if (networkInfo == null ||
            (contain("is_ads_removed") && getBoolean("is_ads_removed") ||
                contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty() &&
                System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong()) ||
            DBUtil.getNewsDetailBottomAdEnable().not()
        ) {
            if (mBinding.flNativeAdPlaceHolder.visibility != View.GONE) {
                mBinding.flNativeAdPlaceHolder.visibility = View.GONE
            }
        } else {
            if (mBinding.flNativeAdPlaceHolder.visibility != View.VISIBLE) {
                mBinding.flNativeAdPlaceHolder.visibility = View.VISIBLE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        mSpeakerbox?.mute()
    }

    override fun onClick(v: View?) {

    }

    /**
     * A blank or null word is ignored. The sheet is shown before translation starts, and the
     * result reaches it through viewModel.translateText.
     */
    override fun onTextTabItemClick(fClickedWord: String?) {

        if (fClickedWord.isNullOrEmpty()) {
            return
        }

        try {
            createFirebaseEvent("News", "word clicked", "news_word_clicked", this)
            createFirebaseEvent("News", "tap to translate", "news_tap_to_translate", this)
        } catch (_: Exception) {

        }

        try {
            newsTranslateType = Constant.NewsTranslateType.TAB_TO_TRANSLATE.value
            // Reset before the sheet opens so that it does not show the previous word's
            // translation.
            viewModel.translateText.value = ""
            textForTranslate = fClickedWord
            val tabToTranslateBottomSheet = TabToTranslateBottomSheet.createInstance(viewModel, this, fClickedWord.orEmpty())
            tabToTranslateBottomSheet.show(supportFragmentManager, "TabToTranslateBottomSheet")
            val connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )
            // Uses the on-device translator when offline or when the remote switch turns the API
            // off. If a model is still missing and the device is offline, the sheet is dismissed
            // and a toast is shown.
            if (networkInfo == null || DBUtil.getTranslateAPIOnNewsSectionEnable().not()) {
                offlineTranslateText({
                    translateText(fClickedWord.orEmpty())
                }) {
                    tabToTranslateBottomSheet.dismissAllowingStateLoss()
                    Toast.makeText(this, getString(R.string.check_your_internet), Toast.LENGTH_SHORT).show()
                }
            } else {
                viewModel.getTranslatorApi(
                    inputText = fClickedWord.orEmpty(),
                    context = this,
                    mSourceLanguageCode = mSourceLanguage.code,
                    mTargetLanguageCode = mTargetLanguage.code
                )
            }
        } catch (_: Exception) {
        }

    }

    /**
     * Same flow as the word tap, but the result is delivered through
     * viewModel.selectToTranslateText.
     */
    override fun onSelectedOnItemClick(selectedText: String?) {

        if (selectedText.isNullOrEmpty()) {
            return
        }

        try {
            createFirebaseEvent("News", "select to translate", "news_select_to_translate", this)
        } catch (_: Exception) {

        }

        try {
            newsTranslateType = Constant.NewsTranslateType.SELECT_TO_TRANSLATE.value
            viewModel.selectToTranslateText.value = ""
            textForTranslate = selectedText

            val selectedTextToTranslateBottomSheet = SelectedTextToTranslateBottomSheet.createInstance(viewModel, this, selectedText.orEmpty())
            selectedTextToTranslateBottomSheet.show(supportFragmentManager, "SelectedTextToTranslateBottomSheet")
            val connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )
            if (networkInfo == null || DBUtil.getTranslateAPIOnNewsSectionEnable().not()) {
                offlineTranslateText({
                    translateText(selectedText.orEmpty())
                }) {
                    selectedTextToTranslateBottomSheet.dismissAllowingStateLoss()
                    Toast.makeText(this, getString(R.string.check_your_internet), Toast.LENGTH_SHORT).show()
                }
            } else {
                viewModel.getTranslatorApi(
                    inputText = selectedText.orEmpty(),
                    context = this,
                    mSourceLanguageCode = mSourceLanguage.code,
                    mTargetLanguageCode = mTargetLanguage.code
                )
            }
        } catch (_: Exception) {

        }
    }

    override fun onCopyToClipBoardClick(copyText: String) {
        // An empty string is not copied; the user only gets a toast saying there is nothing to
        // copy.
        if (copyText.isNotEmpty()) {
            val clipData = ClipData.newPlainText("Clip", copyText)
            myClipboard.setPrimaryClip(clipData)

            Toast.makeText(this, getStringRes(R.string.text_copied_to_clipboard), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, getStringRes(R.string.nothing_to_copy), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Translates a whole article description. The result is written into that article's item in
     * the detail adapter, not into a sheet.
     */
    override fun onTranslateToHindiItemClick(position: Int, newsDescription: String?) {
        if (newsDescription.isNullOrEmpty()) {
            return
        }

        try {
            createFirebaseEvent("News", "Translate in Hindi", "news_translate_in_hindi_clicked", this)

        } catch (_: Exception) {
        }
        newsTranslateType = Constant.NewsTranslateType.CLICK_TO_TRANSLATE.value
        // Must be set before the request, because setTranslatedText reads it when the result
        // arrives.
        arrayItemPosition = position
        textForTranslate = newsDescription

        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )

        if (networkInfo == null || DBUtil.getTranslateAPIOnNewsSectionEnable().not()) {
            offlineTranslateText({
                translateText(newsDescription.orEmpty())
            }) {
                Toast.makeText(this, getString(R.string.check_your_internet), Toast.LENGTH_SHORT).show()
            }
        } else {
            viewModel.getTranslatorApi(
                inputText = newsDescription.orEmpty(),
                context = this,
                mSourceLanguageCode = mSourceLanguage.code,
                mTargetLanguageCode = mTargetLanguage.code
            )
        }
    }

    /**
     * When no model is missing, it translates directly without checking the network. When a model
     * is missing, it fails if offline; if online, it starts the downloads and translates straight
     * away.
     */
    private fun offlineTranslateText(onTranslateText: () -> Unit, onInternetConnection: () -> Unit) {
        if (isNeedToDownloadAnyLanguage) {
            val connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )

            if (networkInfo == null) {
                onInternetConnection()
            } else {
                downloadAnyLanguage(isSourceLanguageDownload, isTargetLanguageDownload)
                // Runs without waiting for the downloads above; translateText's
                // downloadModelIfNeeded waits for the model the translator needs.
                onTranslateText()
            }
        } else {
            onTranslateText()
        }
    }

    /**
     * After each successful download, the downloaded-model list is requested again. The observer
     * in init then recomputes isNeedToDownloadAnyLanguage.
     */
    private fun downloadAnyLanguage(isSourceLanguageDownload: Boolean, isTargetLanguageDownload: Boolean) {
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )

        if (networkInfo != null) {
            if (isSourceLanguageDownload) {
                mLanguageModelHelper.downloadLanguage(mSourceLanguage) { success, _ ->
                    if (success) {
                        mLanguageModelHelper.fetchDownloadedModels()
                    }
                }
            }

            if (isTargetLanguageDownload) {
                mLanguageModelHelper.downloadLanguage(mTargetLanguage) { success, _ ->
                    if (success) {
                        mLanguageModelHelper.fetchDownloadedModels()
                    }
                }
            }
        }
    }

    /**
     * Each call creates a new translator client; translateText closes it when its task finishes.
     */
    private fun getMTranslatorClient(language : Language): Translator {

        val options = getMTranslatorOptions(language)
        return Translation.getClient(options)
    }

    private fun updateLanguage() {
        mLanguageModelHelper.fetchDownloadedModels()
        updateSpeakerLanguage()
    }

    /**
     * The speaker language is always Hindi, whatever language pair is selected.
     */
    private fun updateSpeakerLanguage() {
        val language = Locale("hi")
        mSpeakerbox?.setLanguage(language)

    }

    /**
     * Waits for the needed models before translating. On failure a message is shown, and the
     * sheet keeps the blank value set before the request.
     */
    private fun translateText(text : String) {
        // translate runs only after the model task succeeds. The complete listener closes the
        // client after success or failure, so no client outlives its request.
        val translator = getMTranslatorClient(mSourceLanguage)
        translator.downloadModelIfNeeded()
            .onSuccessTask { translator.translate(text) }
            .addOnSuccessListener { translatedText ->
                setTranslatedText(translatedText)
            }
            .addOnFailureListener {
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
            .addOnCompleteListener {
                translator.close()
            }
    }

    /**
     * Routes by newsTranslateType. For example, with CLICK_TO_TRANSLATE and arrayItemPosition 3,
     * it writes into newsList[3] and refreshes the row that getNewsItemPosition(3) returns. Any
     * other value drops the text.
     */
    private fun setTranslatedText(fText : String) {
        if (newsTranslateType == Constant.NewsTranslateType.CLICK_TO_TRANSLATE.value) {
            newsDetailAdapter?.apply {
                newsList[arrayItemPosition].translateToHindiText = fText
                notifyItemChanged(getNewsItemPosition(arrayItemPosition))
            }
        } else if (newsTranslateType == Constant.NewsTranslateType.SELECT_TO_TRANSLATE.value) {
            try {
                // The select-to-translate sheet reads this value from the shared view model.
                viewModel.selectToTranslateText.value = fText
            } catch (_: Exception){
            }
        } else if (newsTranslateType == Constant.NewsTranslateType.TAB_TO_TRANSLATE.value) {
            // The tap-to-translate sheet reads this value from the shared view model.
            viewModel.translateText.value = fText
        }
    }
}
