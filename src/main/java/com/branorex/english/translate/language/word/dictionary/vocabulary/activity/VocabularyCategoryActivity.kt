/*
 * Shows three levels of vocabulary list in one activity, chosen by an enum ordinal passed in the
 * launch extras: top categories, the subcategories of one category, and the words of one
 * subcategory. Tapping a category or subcategory item starts this same activity one level deeper,
 * passing a display name and either the subcategory list or the subcategory id. The top and word
 * levels load their data from a local offline store when present and from the API otherwise, and
 * they save successful responses for the next opening. Tapping a word speaks it through the shared
 * speaker. Back navigation goes through finishThisActivity, which may show an interstitial first,
 * and every level may load a native ad.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewVocabularyBinding
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.NativeAdsSize
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobNativeAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.vocabulary.VocabularyType
import com.branorex.english.translate.language.word.dictionary.vocabulary.adapter.VocabularyCategoryAdapter
import com.branorex.english.translate.language.word.dictionary.vocabulary.adapter.VocabularySubCategoryAdapter
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.CategoryModel
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.CategoryResponseDataModel
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.SubCategoryWordModel
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.WordModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VocabularyCategoryActivity : Hilt_VocabularyCategoryActivity<ActivityNewVocabularyBinding>() {
    /**
     * Smallest gap in milliseconds between two accepted taps. The header back button and both list
     * click handlers check it against mLastClickTime.
     */
    private val mMinClickInterval = 500L
    /**
     * Uptime of the most recent tap. Every tap updates it, even a rejected one, so a burst of taps
     * stays blocked until there is a pause. Example: taps at 1000, 1400 and 1800 ms, with the
     * previous tap long before, keep only the first, because each later gap is 400 ms, which is at
     * or under 500.
     */
    private var mLastClickTime: Long = 0
    /**
     * Kept so that setCategoryUI can notify the top-level adapter after the list fills.
     */
    private var mCategoryAdapter: VocabularyCategoryAdapter? = null
    private var mSubCategoryWordAdapter: VocabularySubCategoryAdapter? = null
    /**
     * Backing list shared with mCategoryAdapter. setCategoryUI clears and refills this same
     * instance, so the adapter sees the new rows without being rebuilt.
     */
    private val mCategoryDataList = ArrayList<CategoryResponseDataModel>()
    /**
     * Backing list shared with mSubCategoryWordAdapter and refilled in place by setWordUI.
     */
    private val mSubCategoryWordDataList = ArrayList<WordModel>()
    /**
     * Level on screen. It starts as CATEGORY, and initView replaces it from the extras before
     * anything else reads it.
     */
    private var mWhere: VocabularyType = VocabularyType.CATEGORY

    /**
     * Created only at the CATEGORY and SUB_CATEGORY levels. It stays null at the word level, so
     * finishThisActivity never reaches showInterAd there.
     */
    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null

    /**
     * Set only when loadNativeAd finds the ad enabled for this level, and released in onDestroy.
     */
    private var adMobNativeAdHelper: AdMobNativeAdHelper? = null

    override fun getActivityContext(): BaseActivity {
        return this@VocabularyCategoryActivity
    }


    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewVocabularyBinding {
        return ActivityNewVocabularyBinding.inflate(layoutInflater)
    }

    override fun initAds() {
        super.initAds()
    }

    override fun initView() {
        super.initView()
        // Speech is muted first on every back press, so a word being spoken does not carry on
        // while the screen closes.
        onBackPressedDispatcher.addCallback(this@VocabularyCategoryActivity) {
            muteSpeakerBox()
            // Only the top level tries an interstitial from here: when ads apply and a network is
            // active, a progress overlay covers the screen until the ad flow calls back.
            if (mWhere == VocabularyType.CATEGORY) {
                // Ads are off when removed by purchase or while a rewarded premium period lasts
                val isAdsFree = (contain("is_ads_removed") && getBoolean("is_ads_removed")) ||
                        (contain("rewarded_premium_time_key") &&
                                getString("rewarded_premium_time_key").length > 0 &&
                                System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())
                if (!isAdsFree) {
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Any non-null capabilities object for the active network counts as online. No
                    // particular capability is checked.
                    if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null) {
                        val clAdProgressbar = mBinding.clAdProgressbar
                        if (clAdProgressbar.visibility != View.VISIBLE) {
                            clAdProgressbar.visibility = View.VISIBLE
                        }
                        EventsHelper.dispatchInterstitialEvent("Vocabulary Category", "Back")
                        // This block runs once the interstitial flow finishes. It hides the
                        // overlay, logs that the interstitial path was taken, then closes the
                        // screen.
                        finishThisActivity {
                            val progressbar = mBinding.clAdProgressbar
                            if (progressbar.visibility != View.GONE) {
                                progressbar.visibility = View.GONE
                            }
                            EventsHelper.dispatchTitleTypeEventForBackButtonPressed(
                                "vocabulary_category_screen",
                                "interstitial_shown"
                            )
                            finish()
                        }
                        // Returning here keeps the finishThisActivity call below from also running
                        // for the same back press.
                        return@addCallback
                    }
                }
                // Ad-free or offline top-level exit. finishThisActivity still checks the
                // interstitial helper, which initView created for this level.
                finishThisActivity {
                    finish()
                }
            } else {
                // Deeper levels log "interstitial_not_shown". At SUB_CATEGORY, finishThisActivity
                // can still call showInterAd, because a helper exists there.
                EventsHelper.dispatchTitleTypeEventForBackButtonPressed(
                    "vocabulary_category_screen",
                    "interstitial_not_shown"
                )
                finishThisActivity {
                    finish()
                }
            }
        }
        // The speaker locale is set to Hindi before any word can be tapped, so later speech uses
        // it.
        updateSpeakerLanguage()
        val extras = intent?.extras
        // Mode resolution: with no extras the level is CATEGORY. When the key is missing, getInt
        // returns -1, which becomes null and then values()[0]. Otherwise the ordinal indexes
        // values(), so a child launched with SUB_CATEGORY.ordinal resolves back to SUB_CATEGORY.
        mWhere = if (extras != null) {
            val nMode = extras.getInt(VocabularyType::class.java.name, -1).let {
                if (it == -1) {
                    null
                } else {
                    it
                }
            }
            if (nMode != null) VocabularyType.values()[nMode] else VocabularyType.values()[0]
        } else {
            VocabularyType.CATEGORY
        }

        // Ads are off when removed by purchase or while a rewarded premium period lasts
        val isAdsFree = (contain("is_ads_removed") && getBoolean("is_ads_removed")) ||
                (contain("rewarded_premium_time_key") &&
                        getString("rewarded_premium_time_key").length > 0 &&
                        System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())

        // Ad surfaces are hidden when the user is ad-free or when no network is active.
        val shouldHideAds = if (isAdsFree) {
            true
        } else {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null
        }

        // Only the gift icons and the native placeholder are hidden here. loadNativeAd below still
        // runs, and it depends only on the remote ad config.
        if (shouldHideAds) {
            val giftAdIcon = mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon
            if (giftAdIcon.visibility != View.GONE) {
                giftAdIcon.visibility = View.GONE
            }
            val giftBlastAdIcon = mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon
            if (giftBlastAdIcon.visibility != View.GONE) {
                giftBlastAdIcon.visibility = View.GONE
            }
            val flAdPlaceholder = mBinding.flAdPlaceholder
            if (flAdPlaceholder.visibility != View.GONE) {
                flAdPlaceholder.visibility = View.GONE
            }
        }

        // The top level uses the string resource as its title. Deeper levels show the item name
        // the parent passed, falling back to the same resource when the extra is missing.
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = when (mWhere) {
            VocabularyType.CATEGORY -> {
                mActivity.getStringRes(R.string.title_activity_vocabulary)
            }

            else -> {
                intent?.extras?.getString("vocabulary_data_response_file")
                    ?: mActivity.getStringRes(R.string.title_activity_vocabulary)
            }
        }

        // The header's right icon is hidden at every level.
        val ivHeaderRightIcon = mBinding.includeLayoutScreenHeader.ivHeaderRightIcon
        if (ivHeaderRightIcon.visibility != View.GONE) {
            ivHeaderRightIcon.visibility = View.GONE
        }

        mBinding.rvVocabularyData.layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)

        Log.e("KKKK52342", "mWhere = ${mWhere.name}")
        // Each level sets up its own list. The top and word levels fetch data, while the
        // subcategory level uses the list that came in the intent.
        when (mWhere) {
            VocabularyType.CATEGORY -> {
                // The back interstitial is preloaded now so it can be ready by the time the user
                // leaves. Each level reads a different config entry, and the map passed on may be
                // null when the config is absent.
                adMobInterstitialAdHelper = AdMobInterstitialAdHelper().apply {
                    mContext = this@VocabularyCategoryActivity
                    val interstitialMap =
                        AdsHelper2.adEnabledStatesData2?.interstitialAds?.lessons?.homeLessonsVocabularyBackInterstitialAd
                    loadInterstitialAd(null, interstitialMap)
                }
                initCategoryAdapter()
                callCategoryAPI()
            }

            VocabularyType.SUB_CATEGORY -> {
                adMobInterstitialAdHelper = AdMobInterstitialAdHelper().apply {
                    mContext = this@VocabularyCategoryActivity
                    val interstitialMap =
                        AdsHelper2.adEnabledStatesData2?.interstitialAds?.lessons?.homeLessonsVocabularyClickOnAnyVocabularyBackInterstitialAd
                    loadInterstitialAd(null, interstitialMap)
                }
                initSubCategoryAdapter()
            }

            // The word level creates no interstitial helper. The subcategory id comes from
            // "key_game_type", with -1 when it is absent.
            VocabularyType.SUB_CATEGORY_WORD -> {
                initWordAdapter()
                callWordAPI(intent?.extras?.getInt("key_game_type") ?: -1)
            }

            else -> {}
        }
        // The native ad is requested at every level, after the list is set up.
        loadNativeAd()
    }

    override fun initViewListener() {
        super.initViewListener()
        // Only the header back button is routed to onClick.
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack)
    }

    /**
     * The first tap after launch is measured against a last-click time of 0, so its elapsed time
     * is the full uptime and it is accepted.
     */
    override fun onClick(v: View) {
        val clickTime = SystemClock.uptimeMillis()
        val elapsedTime: Long = clickTime - mLastClickTime
        mLastClickTime = clickTime
        if (elapsedTime <= mMinClickInterval) {
            return
        }
        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                finishThisActivity {
                    finish()
                }
            }
        }
    }

    /**
     * Decides whether an interstitial comes before onComplete. The header button passes a plain
     * finish, while the back callback adds overlay and logging steps. With a helper present,
     * onComplete runs from the showInterAd callback rather than right away.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        when (mWhere) {
            VocabularyType.CATEGORY -> {

                Log.d("KKKKKKK12345", "finishThisActivity() lessonsScreens?.vocabularyScreens?.vocabularyBackButtonEnabled")
                if (adMobInterstitialAdHelper == null) {
                    onComplete.invoke()
                } else {
                    adMobInterstitialAdHelper?.showInterAd { onComplete.invoke() }
                }
            }


            VocabularyType.SUB_CATEGORY -> {

                Log.d("KKKKKKK12345", "finishThisActivity() lessonsScreens?.vocabularyScreens?.vocabularyIndividualItemBackButtonEnabled")
                if (adMobInterstitialAdHelper == null) {
                    onComplete.invoke()
                } else {
                    adMobInterstitialAdHelper?.showInterAd { onComplete.invoke() }
                }
            }

            VocabularyType.SUB_CATEGORY_WORD -> {
                Log.d("KKKKKKK12345", "finishThisActivity() lessonsScreens?.vocabularyScreens?.vocabularyIndividualItemContentBackButtonEnabled")
                // The word level always completes immediately, with no ad.
                onComplete.invoke()
            }

            else -> {
                onComplete.invoke()
            }
        }
    }

    /**
     * The adapter is bound to mCategoryDataList, which stays empty until setCategoryUI fills it.
     */
    private fun initCategoryAdapter() {
        mCategoryAdapter = VocabularyCategoryAdapter(mCategoryDataList) { model ->
            val clickTime = SystemClock.uptimeMillis()
            val elapsedTime: Long = clickTime - mLastClickTime
            mLastClickTime = clickTime
            if (elapsedTime > mMinClickInterval) {
                // A tap relaunches this activity at SUB_CATEGORY. It passes the name chosen by app
                // language ("hi" gives the Hindi name) and the category's subcategory list as
                // parcelables, which the child reads in initView and initSubCategoryAdapter.
                startActivity(VocabularyCategoryActivity::class.java, false, false) {
                    putInt(VocabularyType::class.java.name, VocabularyType.SUB_CATEGORY.ordinal)
                    putString(
                        "vocabulary_data_response_file",
                        if (getAppLanguage() == "hi") model.hindiName else model.englishName
                    )
                    // The analytics event is wrapped so any exception is printed and skipped, and
                    // the subcategory list below is still put into the extras.
                    try {
                        val map = HashMap<String, String>()
                        map["action"] = "Lessons Vocabulary Title Clicked"
                        val bundle = Bundle()
                        bundle.putString("action", "Lessons Vocabulary Title Clicked")
                        if (getAppLanguage() == "hi") {
                            map["Title name"] = model.hindiName
                        } else {
                            map["Title name"] = model.englishName
                        }
                        EventManagement.event(mActivity, "lessons_vocabulary_title_clicked", bundle, map)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    putParcelableArrayList("key_game_question_answer_list", model.subCategory)
                }
            }
        }
        mBinding.rvVocabularyData.adapter = mCategoryAdapter
    }

    private fun initSubCategoryAdapter() {
        // The list passed by the parent is read from the extras, or an empty list when absent. It
        // is shuffled in place, so its order changes on each opening.
        val tempArrayList = if (intent != null) {
            intent?.extras?.getParcelableArrayList<WordModel>("key_game_question_answer_list")
                ?: arrayListOf()
        } else {
            arrayListOf()
        }
        Collections.shuffle(tempArrayList)

        // This adapter is not kept in a field, because the subcategory list is never refreshed
        // after this.
        mBinding.rvVocabularyData.adapter = VocabularySubCategoryAdapter(
            tempArrayList,
            mWhere
        ) { model ->
            val clickTime = SystemClock.uptimeMillis()
            val elapsedTime: Long = clickTime - mLastClickTime
            mLastClickTime = clickTime
            if (elapsedTime > mMinClickInterval) {
                Log.d("KKKK6453", "click")
                // A tap goes one level deeper and passes the subcategory id under "key_game_type".
                // callWordAPI uses that id both as the cache-key suffix and as the request
                // parameter.
                startActivity(VocabularyCategoryActivity::class.java, false, false) {
                    putInt(VocabularyType::class.java.name, VocabularyType.SUB_CATEGORY_WORD.ordinal)
                    Log.d("KKKK6453", "click sub category word")
                    putString(
                        "vocabulary_data_response_file",
                        if (getAppLanguage() == "hi") model.hindiName else model.englishName
                    )
                    putInt("key_game_type", model.id)
                    try {
                        val map = HashMap<String, String>()
                        map["action"] = "Lessons Vocabulary Title Detail Clicked"
                        val bundle = Bundle()
                        bundle.putString("action", "Lessons Vocabulary Title Detail Clicked")
                        if (getAppLanguage() == "hi") {
                            map["Title detail"] = model.hindiName
                        } else {
                            map["Title detail"] = model.englishName
                        }
                        EventManagement.event(mActivity, "lessons_vocabulary_title_detailed_clicked", bundle, map)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * The adapter is bound to mSubCategoryWordDataList. A tapped row speaks its English and Hindi
     * names.
     */
    private fun initWordAdapter() {
        mSubCategoryWordAdapter = VocabularySubCategoryAdapter(
            mSubCategoryWordDataList,
            mWhere
        ) {
            speakWord(it.englishName, it.hindiName)
        }
        mBinding.rvVocabularyData.adapter = mSubCategoryWordAdapter
    }

    private fun loadNativeAd() {
        // Each level reads its own remote flag, and a missing config anywhere in the chain counts
        // as enabled. Any other level type gets no native ad.
        val isEnabled: Boolean = when (mWhere) {
            VocabularyType.CATEGORY -> {
                AdsHelper2.adEnabledStatesData2?.nativeAds?.lessons?.vocabulary?.homeVocabularyNativeAd
                    ?: true
            }

            VocabularyType.SUB_CATEGORY -> {
                AdsHelper2.adEnabledStatesData2?.nativeAds?.lessons?.vocabulary?.homeVocabularyClickOnAnyVocabularyNativeAd
                    ?: true
            }

            VocabularyType.SUB_CATEGORY_WORD -> {
                AdsHelper2.adEnabledStatesData2?.nativeAds?.lessons?.vocabulary?.homeVocabularyClickOnAnyVocabularyAgainClickOnAnyVocabularyNativeAd
                    ?: true
            }

            else -> {
                false
            }
        }
        if (!isEnabled) {
            return
        }
        adMobNativeAdHelper = AdMobNativeAdHelper()
        adMobNativeAdHelper?.apply {
            // A medium-size native ad is loaded into flAdPlaceholder, using this activity as its
            // host.
            setInitialData(
                activity = this@VocabularyCategoryActivity,
            )
            loadAdWithPerfectLayout(
                NativeAdsSize.Medium,
                mBinding.flAdPlaceholder,
                mBinding.flAdPlaceholder,
                true
            )
        }
    }

    /**
     * Cache-first loading. If a response is stored under the fixed file name, it is rendered at
     * once with no progress layout and no request. Otherwise a coroutine tied to mJob runs the
     * request on the main dispatcher. A successful response is saved and rendered. An unsuccessful
     * response or an error reports through onResponseError and hides the progress, leaving the
     * list empty.
     */
    private fun callCategoryAPI() {
        val lFileName = "vocability_category_data"

        if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable(lFileName)) {
            val fResponse =
                mOfflineAPIResponseDBHelper.getOfflineAPIResponse(
                    CategoryModel::class.java,

                    lFileName
                )
            Log.e(TAG, "callVocabularyAPI: fResponse -> $fResponse")
            setCategoryUI(fResponse)
        } else {
            showProgressLayout()
            GlobalScope.launch(mJob + Dispatchers.Main) {
                APICallEnqueue.run { mActivity.getVocabularyCategoryData(mJob,
                    object : APIResponseListener<CategoryModel> {
                        override fun onSuccess(fResponse: CategoryModel) {
                            Log.e(TAG, "onSuccess: fResponse -> $fResponse")
                            if (fResponse.isSuccess) {
                                mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(fResponse,

                                    lFileName)
                                setCategoryUI(fResponse)
                            } else {
                                onResponseError(true)
                                hideProgressLayout()
                            }
                        }

                        override fun onError(fErrorMessage: String?) {
                            onResponseError(true)
                            hideProgressLayout()
                        }
                    }) }
            }
        }
    }

    private fun callWordAPI(fWordID: Int) {
        // Each subcategory has its own cache entry. For example, id 7 gives
        // "vocability_subcategory_word_data_7", and a missing id gives the entry ending in -1.
        val lFileName = "vocability_subcategory_word_data_$fWordID"
        Log.e(TAG, "callWordAPI: lFileName::$lFileName")
        if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable(lFileName)) {
            val fResponse =
                mOfflineAPIResponseDBHelper.getOfflineAPIResponse(
                    SubCategoryWordModel::class.java,

                    lFileName
                )
            Log.e(TAG, "callWordAPI: fResponse -> $fResponse")
            setWordUI(fResponse)
        } else {
            showProgressLayout()
            GlobalScope.launch(mJob + Dispatchers.Main) {
                APICallEnqueue.run { mActivity.getVocabularyWordData(mJob,
                    fWordID,
                    object : APIResponseListener<SubCategoryWordModel> {
                        override fun onSuccess(fResponse: SubCategoryWordModel) {
                            Log.e(TAG, "onSuccess: fResponse -> $fResponse")
                            if (fResponse.isSuccess) {
                                mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(fResponse,

                                    lFileName)
                                setWordUI(fResponse)
                            } else {
                                onResponseError(true)
                                hideProgressLayout()
                            }
                        }

                        override fun onError(fErrorMessage: String?) {
                            onResponseError(true)
                            hideProgressLayout()
                        }
                    }) }
            }
        }
    }

    /**
     * Hides the progress layout, shuffles the response list in place, and copies it into the
     * shared backing list, so even cached data appears in a new order each time. The adapter is
     * notified only when at least one row arrived.
     */
    internal fun setCategoryUI(fResponse: CategoryModel) {
        hideProgressLayout()
        mCategoryDataList.clear()
        Collections.shuffle(fResponse.data.responseData)
        mCategoryDataList.addAll(fResponse.data.responseData)
        if (!mCategoryDataList.isNullOrEmpty() && mCategoryDataList.size > 0) {
            mCategoryAdapter?.apply {
                notifyItemRangeChanged(0, mCategoryDataList.size)
            }
        }
    }

    /**
     * Works the same way as setCategoryUI, but for the word list and its adapter.
     */
    internal fun setWordUI(fResponse: SubCategoryWordModel) {
        hideProgressLayout()
        mSubCategoryWordDataList.clear()
        Collections.shuffle(fResponse.data.responseData)
        mSubCategoryWordDataList.addAll(fResponse.data.responseData)
        if (!mSubCategoryWordDataList.isNullOrEmpty() && mSubCategoryWordDataList.size > 0) {
            mSubCategoryWordAdapter?.apply {
                notifyItemRangeChanged(0, mSubCategoryWordDataList.size)
            }
        }
    }

    /**
     * Nothing is spoken while the shared speaker is null. Otherwise it is muted and then unmuted
     * before play, so a mute left by a back press or onStop does not silence the new word.
     */
    private fun speakWord(fWordEng: String, fWordHindi: String) {

        if (mSpeakerbox != null) {
            muteSpeakerBox()
            mSpeakerbox?.unmute()
            // One spoken sentence joins the English word and its Hindi meaning.
            val text = "$fWordEng kaa matlab hotaa he $fWordHindi"
            // Trims the text and collapses runs of whitespace, so "ice  cream " becomes "ice
            // cream" before playback.
            val fWord = text.trim().replace("\\s+".toRegex(), " ")
            Log.e(
                TAG,
                "speakWord: \n" +
                        "fWord -> $fWord"
            )
            mSpeakerbox?.apply {
                play(fWord)
            }
        }
    }

    /**
     * Maps the current level to an ad-space name. Level types outside the three cases return the
     * text "null".
     */
    private fun returnAdSpace(): String {
        return when (mWhere) {

            VocabularyType.CATEGORY -> {
                "lessons_vocabulary_screens_vocabulary_screen"
            }

            VocabularyType.SUB_CATEGORY -> {
                "lessons_vocabulary_screens_vocabulary_individual_item"
            }


            VocabularyType.SUB_CATEGORY_WORD -> {
                "lessons_vocabulary_screens_vocabulary_individual_item_content"
            }

            else -> "null"
        }
    }

    override fun onResume() {
        super.onResume()
        // Unmutes on return, pairing with the mute in onStop.
        mSpeakerbox?.unmute()

    }

    /**
     * Hindi is used for every word spoken from this screen.
     */
    private fun updateSpeakerLanguage() {
        val locale = Locale("hi")
        mSpeakerbox?.apply {
            setLanguage(locale)
        }
    }

    private fun muteSpeakerBox() {
        mSpeakerbox?.apply {
            mute()
        }
    }

    override fun onStop() {
        super.onStop()
        // Speech stops whenever the screen is no longer visible.
        muteSpeakerBox()
    }

    override fun onDestroy() {
        // Mutes speech and releases the backfill and native ad helpers before the superclass tears
        // the activity down.
        muteSpeakerBox()
        AdMobBackFillHelper.onDestroy()
        adMobNativeAdHelper?.onDestroy()
        super.onDestroy()
    }
}
