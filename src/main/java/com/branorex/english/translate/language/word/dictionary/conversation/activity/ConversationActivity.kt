/*
 * Shows a list of conversation items passed in through the intent, lets the user open one after a
 * record-audio permission check and an unlock check, and places interstitial and native ads around
 * that flow. initView loads the list into mDataList, starts the interstitial load, logs a start
 * event and binds the adapter. Each item tap goes to askRecordAudioPermission, then to
 * handlePermissionGranted. That method either opens the detail screen, or shows a reward dialog
 * whose success raises the stored unlock count and whose other path leads to the subscription
 * screen. A successful subscription result reruns initAds to hide the ad views, and the shared
 * companion counter decides whether a back press tries the rate dialog.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.akshay.harsoda.permission.helper.AksPermission
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.conversation.adapter.ConversationDataAdapter
import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationMessageDataModel
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewDayWiseBinding
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionActivity
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionRewardVideoDialog
import com.branorex.english.translate.language.word.dictionary.newInApp.isUnlockConversation
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.NativeAdsSize
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.isOpenRateAppDialog
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getInt
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobNativeAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2

import java.io.Serializable

class ConversationActivity : BaseBindingActivity<ActivityNewDayWiseBinding>() {

    private var adMobNativeAdHelper: AdMobNativeAdHelper? = null
    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null

    private var mAdapter: ConversationDataAdapter? = null

    /**
     * Holds the uptime of the last click and is updated on every click, including ignored ones, so
     * a steady stream of quick taps keeps being dropped until a gap longer than MIN_CLICK_INTERVAL
     * occurs.
     */
    var mLastClickTime: Long = 0
    val MIN_CLICK_INTERVAL: Long = 500
    private var mDataList: ArrayList<ConversationMessageDataModel> = ArrayList()
    private var mSubscriptionRewardVideoDialog: SubscriptionRewardVideoDialog? = null

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewDayWiseBinding {
        return ActivityNewDayWiseBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // With the counter at 3 or more, finishing is handed to isOpenRateAppDialog as its
        // callback; when that returns false the activity finishes at once instead. Below 3 the
        // activity simply finishes.
        onBackPressedDispatcher.addCallback(this) {
            if (rattingCountOfConversation > 2) {
                if (!mActivity.isOpenRateAppDialog { finishThisActivity { finish() } }) finishThisActivity { finish() }
            } else {
                finishThisActivity { finish() }
            }
        }
        // Must run before the adapter is built below, because the adapter receives mDataList and
        // shows whatever it holds.
        getIntentData()
        adMobInterstitialAdHelper = AdMobInterstitialAdHelper().also {
            it.mContext = this
        }
        // The safe-call chain passes null as the enable flag when any level of the remote ad
        // config is absent.
        adMobInterstitialAdHelper?.loadInterstitialAd(
            null,
            AdsHelper2.adEnabledStatesData2?.interstitialAds?.learning?.homeLearningConversationClickOnAnyInterstitialAd,
        )
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            getStringRes(R.string.title_activity_conversation)

        val ivHeaderRightIcon = mBinding.includeLayoutScreenHeader.ivHeaderRightIcon
        if (ivHeaderRightIcon.visibility != View.GONE) ivHeaderRightIcon.visibility = View.GONE

        mBinding.rvDayWiseData.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvDayWiseData.itemAnimator = DefaultItemAnimator()

        mSubscriptionRewardVideoDialog = SubscriptionRewardVideoDialog(mActivity)

        // The same action and level go into both the map and the bundle; a missing game-type extra
        // is logged as an empty level, and any exception is printed so logging cannot stop the
        // screen setup.
        try {
            val mParams: MutableMap<String, String> = HashMap()
            mParams["action"] = "Started"
            mParams["level"] = intent.extras?.getString("key_game_type") ?: ""
            val bundle = Bundle()
            bundle.putString("action", "Started")
            bundle.putString("level", intent.extras?.getString("key_game_type") ?: "")
            EventManagement.event(mActivity, "learning_conversation_level_started", bundle, mParams)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The item callback sends every tapped item into the permission, unlock and ad flow.
        mAdapter = ConversationDataAdapter(
            mActivity,
            intent.extras?.getString("key_game_type") ?: "",
            mDataList
        ) { fSelectedData -> askRecordAudioPermission(fSelectedData) }
        mBinding.rvDayWiseData.adapter = mAdapter

        loadNativeAd()
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack)
    }

    /**
     * Debounce example: with clicks at 1000 ms and 1400 ms the interval is 400, which is not above
     * 500, so the second click is ignored. Because mLastClickTime still becomes 1400, a third
     * click at 1850 (interval 450) is also ignored.
     */
    override fun onClick(v: View) {
        val actionTime = SystemClock.uptimeMillis()
        val intervalTime = actionTime - mLastClickTime
        mLastClickTime = actionTime
        if (intervalTime <= MIN_CLICK_INTERVAL) {
            return
        }
        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> finishThisActivity { finish() }
        }
    }

    override fun onPause() {
        super.onPause()
        isActivityPause = true
    }

    override fun onResume() {
        super.onResume()
        if (isActivityPause) isActivityPause = false
    }

    private fun getIntentData() {
        // Requires the intent to carry the list under this key; a missing extra would make this
        // non-null cast throw.
        val gameDataList = intent.extras?.getSerializable("key_game_question_answer_list") as ArrayList<ConversationMessageDataModel>

        // Clears and refills the list in place, so the list object handed to the adapter keeps its
        // identity.
        mDataList.clear()
        mDataList.addAll(gameDataList)
    }

    private fun loadNativeAd() {
        adMobNativeAdHelper = AdMobNativeAdHelper().also { it.setInitialData(this) }
        // The same medium placeholder frame is passed for both layout arguments, and the enable
        // flag may be null when the remote config is missing.
        adMobNativeAdHelper?.loadAdWithPerfectLayout(
            NativeAdsSize.Medium,
            mBinding.flNativeAdPlaceHolderMedium,
            mBinding.flNativeAdPlaceHolderMedium,
            AdsHelper2.adEnabledStatesData2?.nativeAds?.learning?.homeLearningConversationNativeAd
        )
    }

    override fun getActivityContext(): BaseActivity = this@ConversationActivity

    override fun initAds() {
        super.initAds()
        // Ads are removed, or a rewarded premium period is still running
        if (contain("is_ads_removed") && getBoolean(
                "is_ads_removed"
            ) || contain("rewarded_premium_time_key") && getString(
                "rewarded_premium_time_key"
            ).isNotEmpty() && System.currentTimeMillis() < getString(
                "rewarded_premium_time_key"
            ).toLong()
        ) {
            // Because && binds tighter than ||, this runs when ads are removed, or when the
            // premium key holds a non-empty value greater than the current time. For example, a
            // stored value of 5000 with a current time of 4000 counts as premium. The views are
            // only hidden, never shown again here.
            val giftAdIcon = mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon
            if (giftAdIcon.visibility != View.GONE) giftAdIcon.visibility = View.GONE
            val giftBlastAdIcon = mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon
            if (giftBlastAdIcon.visibility != View.GONE) giftBlastAdIcon.visibility = View.GONE
            val flNativeAdPlaceHolderMedium = mBinding.flNativeAdPlaceHolderMedium
            if (flNativeAdPlaceHolderMedium.visibility != View.GONE) flNativeAdPlaceHolderMedium.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Releases the native ad helper before the base class tears down the activity.
        adMobNativeAdHelper?.onDestroy()
        super.onDestroy()
    }

    /**
     * Logs a message and then runs the callback synchronously; every exit path in this screen goes
     * through it.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345","finishThisActivity() conversationScreens?.conversationScreenBackButtonEnabled")
        onComplete()
    }

    private fun openDetailScreen(
        fSelectedData: ConversationMessageDataModel,
        needToShowInterstitialAd: Boolean
    ) {
        // The detail screen is started from the interstitial helper's callback. The direct path is
        // taken when no ad is needed or no helper exists.
        if (needToShowInterstitialAd && adMobInterstitialAdHelper != null) {
            adMobInterstitialAdHelper?.showInterAd { startDetailScreenAction(fSelectedData) }
        } else {
            startDetailScreenAction(fSelectedData)
        }
    }

    /**
     * Sends the single selected item to the detail screen under the same key this screen reads its
     * whole list from.
     */
    private fun startDetailScreenAction(fSelectedData: ConversationMessageDataModel) {
        startActivity(
            NewConversationDetailsActivity::class.java,
            fBundle = {
                putSerializable("key_game_question_answer_list", fSelectedData as Serializable)
            }
        )
    }

    /**
     * Returns true in every case, so locked items always lead to the reward dialog.
     */
    private fun shouldShowRewardedAd(): Boolean {
        Log.d("3723KKJJKJ","shouldShowRewardedAd() rewardedAds?.conversationScreenRewardedAdEnabled")
        return true
    }

    private fun userEarnedReward(fSelectedData: ConversationMessageDataModel) {
        // Reads the count with a default of 10 and adds 10. With nothing stored, the first reward
        // saves 20; a stored 20 becomes 30. The detail screen then opens without an interstitial.
        mActivity.save(
            "conversation_unlock_count",
            mActivity.getInt("conversation_unlock_count", 10) + 10
        )
        openDetailScreen(fSelectedData, false)
    }

    private fun askRecordAudioPermission(fSelectedData: ConversationMessageDataModel) {
        // Turns off the app-open ad before the system permission dialog appears. Only the first
        // callback continues the flow; the other two only keep the app-open ad off.
        setAppOpenAdShow(false)
        AksPermission.with(mActivity)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .request(
                { handlePermissionGranted(fSelectedData) },
                { setAppOpenAdShow(false) },
                { setAppOpenAdShow(false) })
    }

    private fun handlePermissionGranted(fSelectedData: ConversationMessageDataModel) {
        setAppOpenAdShow(false)
        // For unlocked items, the interstitial flag is the negation of the premium test used in
        // initAds, so an ad is requested only for users without removed ads or an active premium
        // period.
        if (isUnlockConversation(mActivity, fSelectedData)) {
            openDetailScreen(
                fSelectedData,
                !(contain("is_ads_removed") && getBoolean(
                    "is_ads_removed"
                ) || contain("rewarded_premium_time_key") && getString(
                    "rewarded_premium_time_key"
                ).isNotEmpty() && System.currentTimeMillis() < getString(
                    "rewarded_premium_time_key"
                ).toLong())
            )
        } else {
            if (shouldShowRewardedAd()) {
                // The first callback grants the reward and opens the item; the second leads to the
                // subscription screen or to the no-internet alert.
                mSubscriptionRewardVideoDialog?.showRewardVideoDialog(
                    { userEarnedReward(fSelectedData) },
                    { openSubscriptionOrNoInternet() }
                )
            } else {
                userEarnedReward(fSelectedData)
            }
        }
    }

    private fun openSubscriptionOrNoInternet() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val capabilities: NetworkCapabilities? =
            connectivityManager.getNetworkCapabilities(activeNetwork)
        // Null capabilities, including the case where there is no active network, are treated as
        // offline.
        if (capabilities == null) {
            showNoInternetAlert()
        } else {
            val intent = Intent(mActivity, SubscriptionActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val bundle = Bundle()
            intent.putExtras(bundle)
            // Request code 16 is matched in fromActivityResult; the bundle added above is empty.
            launchActivityForResult(intent, 16)
        }
    }

    companion object {

        /**
         * Shared by all instances and only read in this file, in the back-press callback.
         */
        var rattingCountOfConversation = 0

    }

    override fun fromActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.fromActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "fromActivityResult: requestCode: $requestCode, resultCode: $resultCode, data: $data")
        when (requestCode) {
            // Only an OK result for the subscription request reruns initAds to hide the ad views;
            // any other code or result is ignored.
            16 -> if (resultCode == RESULT_OK) initAds()
        }
    }

}
