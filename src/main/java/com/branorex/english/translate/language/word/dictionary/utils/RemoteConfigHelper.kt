/*
 * Loads feature flags, counts, texts and ad unit settings from Firebase Remote Config and copies
 * them into DBUtil storage. One shared instance is created lazily, and creating it sets a six-hour
 * minimum fetch interval and loads defaults from an XML resource. fetchRemoteConfigData fetches
 * and activates values. On success it writes them through applyRemoteConfigValues, then has
 * AdsHelper2 prepare its ads-enabled data, sets isDataLoaded and reports to the caller. On failure
 * it only reports the exception, so values already stored in DBUtil stay as they were.
 */
package com.branorex.english.translate.language.word.dictionary.utils

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import com.branorex.english.translate.language.word.dictionary.utils.ads.models.remoteconfig.AdMobAdUnitsData
import java.util.concurrent.TimeUnit

class RemoteConfigHelper private constructor() {
    /**
     * The default app's shared Remote Config object; every setting and read in this class goes
     * through it.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance()
    /**
     * Becomes true only after a successful fetch and never returns to false here. Because Task
     * listeners without an executor run on the main thread, it is written from there.
     */
    var isDataLoaded = false
    /**
     * Settings are applied before defaults are registered. Neither asynchronous call is awaited,
     * so a fetch may start before either has finished.
     */
    init {
        applyRCAppVersion()
        firebaseRemoteConfig.setDefaultsAsync(R.xml.app_update_config)
    }

    companion object {
        @Volatile
        private var instance: RemoteConfigHelper? = null

        fun getInstance(): RemoteConfigHelper {
            // The first call sees null, takes the lock, checks again and constructs the instance.
            // A second thread waiting on the lock then finds it set and returns the same object
            // instead of building another.
            return instance ?: synchronized(this) {
                instance ?: RemoteConfigHelper().also { instance = it }
            }
        }
    }

    private fun applyRCAppVersion() {
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            // Six hours is 21600 seconds. Fetches within that window are answered from cached
            // values rather than the server.
            minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(6)
        })
    }

    fun fetchRemoteConfigData(onComplete: (Boolean, Exception?) -> Unit) {
        // fetchAndActivate makes fetched values active at once, so the getValue reads in
        // applyRemoteConfigValues see this fetch.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Values are written to DBUtil before prepareAdsEnabledData runs and before
                // isDataLoaded is set, so that order must be kept.
                applyRemoteConfigValues()
                AdsHelper2().prepareAdsEnabledData()
                isDataLoaded = true
                Log.e("isDataLoaded",isDataLoaded.toString())

                // The task result is true only when activation changed the active values. A
                // successful fetch of unchanged config passes false with a null exception, so
                // callers tell failure apart by the exception.
                onComplete(task.result, null)
            } else {
                // On the failure path nothing is written and isDataLoaded keeps its previous
                // value.
                onComplete(false, task.exception)
            }
        }
    }

    /**
     * All writes share one try block. If a read or conversion throws, the keys before it stay
     * stored and every key after it is skipped, for example when asBoolean gets a value it cannot
     * convert.
     */
    private fun applyRemoteConfigValues() {
        try {
            // Counts, timings and JSON settings below are read with asString and stored as text,
            // so parsing them is left to whoever reads them from DBUtil.
            DBUtil.setIsSplashBannerAd(firebaseRemoteConfig.getValue("is_splash_banner_ad").asBoolean())
            DBUtil.setInterstitialSplashAdTiming(firebaseRemoteConfig.getValue("InterstitialSplashAdTiming").asString())
            DBUtil.setSkipOnBoardingFlow(firebaseRemoteConfig.getValue("SkipOnBoardingFlow").asBoolean())
            DBUtil.setShowPaywallOnStart(firebaseRemoteConfig.getValue("ShowPaywallOnStart").asBoolean())
            // getBoolean is a shortcut that reads the same as getValue(...).asBoolean().
            DBUtil.setTranslationNativeAdForceSmall(firebaseRemoteConfig.getBoolean("translation_native_ad_force_small"))
            DBUtil.setIsDashboardReviewOn(firebaseRemoteConfig.getValue("is_dashboard_review_on").asBoolean())
            DBUtil.setIsTranslateReviewOn(firebaseRemoteConfig.getValue("is_translate_review_on").asBoolean())
            DBUtil.setMenuNearByCard(firebaseRemoteConfig.getValue("MenuEducationalInstitutesCard").asBoolean())
            DBUtil.setHomeShareWhatsAppCard(firebaseRemoteConfig.getValue("HomeShareWhatsAppCard").asBoolean())
            DBUtil.setHomeEducationalInstitutesCard(firebaseRemoteConfig.getValue("HomeEducationalInstitutesCard").asBoolean())
            DBUtil.setHomeWoDItemCount(firebaseRemoteConfig.getValue("WordOfTheDayHomeCount").asString())
            DBUtil.setAdAfterItemCount(firebaseRemoteConfig.getValue("ShowAdAfterItemCount").asString())
            DBUtil.setPreviewsWODCount(firebaseRemoteConfig.getValue("PreviewsWordOfTheDayCount").asString())
            DBUtil.setOfflineNotificationEnabled(firebaseRemoteConfig.getValue("OfflineNotificationEnable").asBoolean())
            DBUtil.setOfflineWorkManagerEnabled(firebaseRemoteConfig.getValue("OfflineWorkManagerEnable").asBoolean())
            DBUtil.setHomeBannerAdEnable(firebaseRemoteConfig.getValue("HomeBannerAdEnable").asBoolean())
            DBUtil.setSplashInterstitialAdUnitId(firebaseRemoteConfig.getValue("SplashInterstitialAdUnit").asString())
            DBUtil.setDashboardNewsSectionEnable(firebaseRemoteConfig.getValue("DashboardNewsSectionEnable").asBoolean())
            DBUtil.setNewsDialogAfterTranslateEnable(firebaseRemoteConfig.getValue("HomeNewsDialogAfterTranslateEnable").asBoolean())
            DBUtil.setAfternoonNewsNotificationEnable(firebaseRemoteConfig.getValue("AfternoonNewsNotificationEnable").asBoolean())
            DBUtil.setEveningWorkManagerNewsNotificationEnable(firebaseRemoteConfig.getValue("EveningWorkManagerNewsNotificationEnable").asBoolean())
            DBUtil.setWordOfDayDetailBottomAdEnable(firebaseRemoteConfig.getValue("WordOfDayDetailBottomAdEnable").asBoolean())
            DBUtil.setWordOfDayFullScreenAdEnable(firebaseRemoteConfig.getValue("WodOfDayFullScreenAdEnable").asBoolean())
            DBUtil.setNewsDetailFullScreenAdEnable(firebaseRemoteConfig.getValue("NewsDetailFullScreenAdEnable").asBoolean())
            DBUtil.setSwitchToNativeAdOrBannerFullScreen(firebaseRemoteConfig.getValue("SwitchToNativeAdOrBannerFullScreen").asString())
            DBUtil.setNewsSwipeCountBackwardInterstitialAds(firebaseRemoteConfig.getValue("NewsSwipeCountBackwardInterstitialAds").asString())
            DBUtil.setWordOfDaySwipeCountBackwardInterstitialAds(firebaseRemoteConfig.getValue("WordOfDaySwipeCountBackwardInterstitialAds").asString())
            DBUtil.setHomeWordOfDayDialogAfterTranslateEnable(firebaseRemoteConfig.getValue(
                "HomeWordOfDayDialogAfterTranslateEnable").asBoolean())
            DBUtil.setNewsWorkManagerRepeatIntervalForNotification(firebaseRemoteConfig.getValue("NewsWorkManagerRepeatIntervalForNotification").asString())
            DBUtil.setNewsDetailBottomAdEnable(firebaseRemoteConfig.getValue("NewsDetailBottomAdEnable").asBoolean())
            DBUtil.setPDFTranslatorNotificationEnabledFormRC(firebaseRemoteConfig.getValue("PDFTranslatorNotificationEnable").asBoolean())
            DBUtil.setShortVideoNotificationDetails(firebaseRemoteConfig.getValue("ShortVideoNotificationDetails").asString())
            DBUtil.setShortVideoNotificationEnable(firebaseRemoteConfig.getValue("ShortVideoNotificationEnable").asBoolean())
            DBUtil.setHomeShortVideoEnable(firebaseRemoteConfig.getValue("HomeShortVideoEnable").asBoolean())
            DBUtil.setHomeLongVideoEnable(firebaseRemoteConfig.getValue("HomeLongVideoEnable").asBoolean())
            DBUtil.setHomeCoursesEnable(firebaseRemoteConfig.getValue("HomeCoursesEnable").asBoolean())
            DBUtil.setQuickTranslatorGPTApiEnable(firebaseRemoteConfig.getValue("QuickTranslatorGPTApiEnable").asBoolean())
            DBUtil.setHomeQuickTranslatorDialogAfterTranslateEnable(firebaseRemoteConfig.getValue("HomeQuickTranslatorDialogAfterTranslateEnable").asBoolean())
            DBUtil.setHomeQuickTranslatorDialogEventCount(firebaseRemoteConfig.getValue("HomeQuickTranslatorDialogEventCount").asString())
            DBUtil.setHomePageQuickTranslatorTilesEnable(firebaseRemoteConfig.getValue("HomePageQuickTranslatorTilesEnable").asBoolean())
            DBUtil.setQuickTranslatorNotificationEnable(firebaseRemoteConfig.getValue("QuickTranslatorNotificationEnable").asBoolean())
            DBUtil.setQuickTranslateStickyPNDetails(firebaseRemoteConfig.getValue("QuickTranslateStickyPNDetails").asString())
            DBUtil.setMediaProjectionNotificationDetails(firebaseRemoteConfig.getValue("MediaProjectionNotificationDetails").asString())
            DBUtil.setAdMobRewardedAdTime(firebaseRemoteConfig.getValue("AdMobRewardedAdTime").asString())
            DBUtil.setTranslateAPIOnNewsSectionEnable(firebaseRemoteConfig.getValue("TranslateAPIOnNewsSectionEnable").asBoolean())
            DBUtil.setTranslatorAPIForQuickTranslatorEnable(firebaseRemoteConfig.getValue("TranslatorAPIForQuickTranslatorEnable").asBoolean())
            DBUtil.setIsInternetOfflineDialog(firebaseRemoteConfig.getValue("internet_offline_dialog").asBoolean())
            DBUtil.setIsOfflineDictionaryRewardAd(firebaseRemoteConfig.getValue("offline_dictionary_reward_video_ad").asBoolean())
            DBUtil.setShowQuickTranslatorNudgeOnTranslationScreen(firebaseRemoteConfig.getValue("ShowQuickTranslatorNudgeOnTranslationScreen").asString())
            DBUtil.setInterstitialAndRewardedAdWithBackFilling(firebaseRemoteConfig.getValue("InterstitialAndRewardedAdWithBackFilling").asString())
            DBUtil.setQuickTranslateButtonText(firebaseRemoteConfig.getValue("QuickTranslateButtonText").asString())
            DBUtil.setDashboardForwardAdConfig(firebaseRemoteConfig.getValue("db_forward_ad_config").asString())
            DBUtil.setUseAppOffline(firebaseRemoteConfig.getValue("UseAppOffline").asBoolean())
            DBUtil.setInterstitialAdDelayInSeconds(firebaseRemoteConfig.getValue("InterstitialAdDelayInSeconds").asString())

// AdMob Ads Data V2
            DBUtil.setAdMobAdsDataV2(firebaseRemoteConfig.getValue("AdMobAdsDataV2").asString())

            // AdMob Ad Units V2
            val jsonData = firebaseRemoteConfig.getValue("AdMobAdUnitsV2").asString()
            // Malformed JSON makes Gson throw, which the catch below absorbs. That skips the seven
            // ad unit writes and the dashboard menu items that follow.
            val adMobAdUnitsData = Gson().fromJson(jsonData, AdMobAdUnitsData::class.java)
            // Each ad unit field from the parsed JSON is copied into its own DBUtil setting.
            DBUtil.setAdOpenAdUnit(adMobAdUnitsData.appOpenAdUnit)
            DBUtil.setAdMobInterstitialAdUnit(adMobAdUnitsData.interstitialAdUnit)
            DBUtil.setAdMobInterstitialSplashAdUnit(adMobAdUnitsData.interstitialAdUnitSplash)
            DBUtil.setAdNativeAdUnit(adMobAdUnitsData.nativeAdUnit)
            DBUtil.setAdBannerAdUnit(adMobAdUnitsData.bannerAdUnit)
            DBUtil.setAdMobRewardedAdUnit(adMobAdUnitsData.rewardedAdUnit)
            DBUtil.setAdBannerAdSplashUnit(adMobAdUnitsData.bannerAdUnitSplash)
            // Home dashboard menu items
            DBUtil.setHomeDashboardMenuItems(firebaseRemoteConfig.getValue("HomeDashboardMenuItems").asString())


        } catch (e: Exception) {
            // The error is only logged. fetchRemoteConfigData still marks data loaded and reports
            // success after a partial apply.
            Log.e("RemoteConfig", "Error while applying RC values: ${e.localizedMessage}")
        }
    }
}
