/*
 * Provides static, typed read and write access to a key/value preference table that the app
 * exposes through a content provider. Every getter queries the table's content URI with the
 * "getPValue" path segment and reads the "value" column of the row whose key matches; every setter
 * inserts a key/value pair through the "setPValue" path. String reads fall back to "" and boolean
 * reads to false or a given default when nothing is found or anything throws. Ad unit getters also
 * replace a blank stored value with a fixed fallback string. The class keeps no state of its own;
 * every call goes to the content resolver of the application context.
 */
package com.branorex.english.translate.language.word.dictionary.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2;

/**
 * All members are static and nothing is cached, so each getter call is a fresh provider query. Two
 * reads of the same key can differ if a setter runs in between, and callers that read in a loop
 * pay for one query per read.
 */
public class DBUtil {
    /**
     * Each constant is the literal key under which a value is stored. A getter and its setter must
     * use the same constant. Renaming a constant is harmless, but changing its string leaves any
     * value saved under the old key unreachable.
     */
    public static final String dbForwardAdConfig = "db_forward_ad_config";
    public static final String internetOfflineDialog = "internet_offline_dialog";
    public static final String offlineDictionaryRewardVideoAd = "offline_dictionary_reward_video_ad";
    public static final String AdMobAdsData = "AdMobAdsData";
    public static final String AdMobAdsDataV2 = "AdMobAdsDataV2";
    public static final String AdOpenAdUnit = "ad_open_ad_unit";
    public static final String AdMobRewardedInterstitialAdUnit = "rewarded_interstitial_ad_unit";
    /**
     * Private, so the advertisement id can only be stored and read through setAdvertisementId and
     * getAdvertisementId.
     */
    private static final String ADVERTISEMENT_ID = "ADVERTISEMENT_ID";
    public static final String AdBannerAdUnit = "banner_ad_unit";
    public static final String AdBannerAdSplashUnit = "banner_ad_splash_unit";
    public static final String AdMobRewardedAdUnit = "rewarded_ad_unit";
    public static final String AdNativeAdUnit = "native_ad_unit";
    public static final String AdDashboardBannerAdUnit = "dashboard_banner_ad_unit";
    public static final String AdMobInterstitialAdUnit = "interstitial_ad_unit";
    public static final String AdMobInterstitialAdSplashUnit = "interstitial_ad_splash_unit";
    public static final String isSplashBannerAd = "is_splash_banner_ad";
    public static final String UseAppOffline = "UseAppOffline";
    public static final String SkipOnBoardingFlow = "SkipOnBoardingFlow";
    public static final String isDashboardReviewOn = "is_dashboard_review_on";
    public static final String isTranslateReviewOn = "is_translate_review_on";
    public static final String InterstitialAdDelayInSecondsKey = "InterstitialAdDelayInSeconds";
    public static final String InterstitialAndRewardedAdWithBackFilling = "InterstitialAndRewardedAdWithBackFilling";
    public static final String ShowPaywallOnStart = "ShowPaywallOnStart";
    public static final String HomeDashboardMenuItems = "HomeDashboardMenuItems";
    public static final String MediaProjectionNotificationDetails = "MediaProjectionNotificationDetails";
    /**
     * The private keys from here on are reachable only through the accessors in this class. The
     * public ones above may also be passed by other code.
     */
    private static final String isPrivacySeen = "isPrivacySeen";
    private static final String showFirstTimeAnimationDetails = "showAnimationDetails";
    private static final String showFirstTimeAnimationNewsDetails = "showAnimationNewsDetails";
    private static final String OfflineWorkManagerEnable = "OfflineWorkManagerEnable";
    private static final String OfflineNotificationEnable = "OfflineNotificationEnable";
    private static final String DashboardNewsSectionEnable = "DashboardNewsSectionEnable";
    private static final String AfternoonNewsNotificationEnable = "AfternoonNewsNotificationEnable";
    private static final String EveningWorkManagerNewsNotificationEnable = "EveningWorkManagerNewsNotificationEnable";
    private static final String NewsWorkManagerRepeatIntervalForNotification = "NewsWorkManagerRepeatIntervalForNotification";
    private static final String NewsWorkManagerPreviousRepeatIntervalForNotification = "NewsWorkManagerPreviousRepeatIntervalForNotification";
    private static final String TRANSLATION_NATIVE_AD_FORCE_SMALL = "TRANSLATION_NATIVE_AD_FORCE_SMALL";
    private static final String IsFirstTimeUser = "isFirstTimeUser";
    /**
     * The stored key is "previewsDay", which differs from the constant name. Only the string
     * matters to the table.
     */
    private static final String PreviewsDays = "previewsDay";
    private static final String HomeCount = "HomeCount";
    private static final String lastFetchDay = "LastFetchDay";
    /**
     * The key string is all lowercase, unlike the constant name. Lookups match on the string, so
     * this literal must stay as is for existing rows to be found.
     */
    private static final String PDFNotificationSettingsEnabled = "pdfnotificationsettingsenabled";
    private static final String ADItemCount = "ADItemCount";
    private static final String SwitchToNativeAdOrBannerFullScreen = "SwitchToNativeAdOrBannerFullScreen";
    private static final String HomeQuickTranslatorDialogEventCount = "HomeQuickTranslatorDialogEventCount";
    private static final String HomeQuickTranslatorDialogAfterTranslateEnable = "HomeQuickTranslatorDialogAfterTranslateEnable";
    private static final String InterstitialSplashAdTiming = "InterstitialSplashAdTiming";
    private static final String SplashInterstitialAdUnit = "SplashInterstitialAdUnit";
    private static final String TranslateAPIOnNewsSectionEnable = "TranslateAPIOnNewsSectionEnable";
    private static final String TranslatorAPIForQuickTranslatorEnable = "TranslatorAPIForQuickTranslatorEnable";
    private static final String QuickTranslatorGPTApiEnable = "QuickTranslatorGPTApiEnable";
    private static final String QuickTranslatorNotificationEnable = "QuickTranslatorNotificationEnable";
    public static final String QuickTranslateButtonText = "QuickTranslateButtonText";
    private static final String QuickTranslateStickyPNDetails = "QuickTranslateStickyPNDetails";
    private static final String ShowQuickTranslatorNudgeOnTranslationScreen = "ShowQuickTranslatorNudgeOnTranslationScreen";
    private static final String ShortVideoNotificationEnable = "ShortVideoNotificationEnable";
    private static final String ShortVideoNotificationDetails = "ShortVideoNotificationDetails";
    private static final String showFirstTimeAnimationShortVideo = "showFirstTimeAnimationShortVideo";
    private static final String NewsSwipeCountBackwardInterstitialAds = "NewsSwipeCountBackwardInterstitialAds";
    private static final String WordOfDaySwipeCountBackwardInterstitialAds = "WordOfDaySwipeCountBackwardInterstitialAds";
    private static final String PDFTranslatorNotificationEnable = "PDFTranslatorNotificationEnable";
    private static final String HomeShortVideoEnable = "HomeShortVideoEnable";
    private static final String HomeLongVideoEnable = "HomeLongVideoEnable";
    private static final String HomeCoursesEnable = "HomeCoursesEnable";
    private static final String ShowNearbyEducationalRewardAds = "ShowNearbyEducationalRewardAds";
    private static final String HomePageQuickTranslatorTilesEnable = "HomePageQuickTranslatorTilesEnable";
    private static final String WodOfDayFullScreenAdEnable = "WodOfDayFullScreenAdEnable";
    private static final String WordOfDayDetailBottomAdEnable = "WordOfDayDetailBottomAdEnable";
    private static final String NewsDetailFullScreenAdEnable = "NewsDetailFullScreenAdEnable";
    private static final String NewsDetailBottomAdEnable = "NewsDetailBottomAdEnable";
    private static final String HomeBannerAdEnable = "HomeBannerAdEnable";
    private static final String HomeNewsDialogAfterTranslateEnable = "HomeNewsDialogAfterTranslateEnable";
    private static final String HomeWordOfDayDialogAfterTranslateEnable = "HomeWordOfDayDialogAfterTranslateEnable";
    private static final String HomeShareWhatsAppCard = "HomeShareWhatsAppCard";
    private static final String HomeEducationalInstitutesCard = "HomeEducationalInstitutesCard";
    private static final String MenuNearByCard = "MenuNearByCard";
    private static final String WORD_OF_DAY_NUDGES_VIEWED = "word_of_day_nudges_viewed";
    private static final String AdMobRewardedAdTime = "AdMobRewardedAdTime";

    /**
     * Counts like this one are stored as text. The caller gets "" when the key was never written
     * and must parse the number itself.
     */
    public static String getHomeWoDItemCount() {
        return getDataFromDb(HomeCount);
    }

    public static String getPreviewsWODCount() {
        return getDataFromDb(PreviewsDays);
    }

    /**
     * Written by saveCurrentWodDate, which stores under the same lastFetchDay key despite the
     * different method name.
     */
    public static String getLastFetchDay() {
        return getDataFromDb(lastFetchDay);
    }

    /**
     * Returns false until a positive value has been stored through setIsFirstTimeUser, so a key
     * that was never written reads as false, not true.
     */
    public static boolean getIsFirstTimerUser() {
        return getDataFromDbs(IsFirstTimeUser);
    }

    public static boolean getisPrivacySeen() {
        return getDataFromDbs(isPrivacySeen);
    }

    public static boolean getShowAnimDetails() {
        return getDataFromDbs(showFirstTimeAnimationDetails);
    }

    public static boolean getShowAnimNewsDetails() {
        return getDataFromDbs(showFirstTimeAnimationNewsDetails);
    }

    /**
     * Read side of setAdAfterItemCount. Both use the ADItemCount key.
     */
    public static String getADShowingAfterItemCount() {
        return getDataFromDb(ADItemCount);
    }

    public static String getSwitchToNativeAdOrBannerFullScreen() {
        return getDataFromDb(SwitchToNativeAdOrBannerFullScreen);
    }

    public static String getHomeQuickTranslatorDialogEventCount() {
        return getDataFromDb(HomeQuickTranslatorDialogEventCount);
    }

    public static boolean getHomeQuickTranslatorDialogAfterTranslateEnable() {
        return getDataFromDbs(HomeQuickTranslatorDialogAfterTranslateEnable);
    }

    public static String getInterstitialSplashAdTiming() {
        return getDataFromDb(InterstitialSplashAdTiming);
    }

    /**
     * Returns the delay as an int and falls back to 3 in every case where no usable number is
     * stored. For example, stored "5" gives 5, a missing key gives 3, and "abc" gives 3 through
     * the catch block.
     */
    public static int getInterstitialAdDelayInSeconds() {
        try {
            String interstitialAdDelayInSeconds =
                    getDataFromDb(InterstitialAdDelayInSecondsKey);
            // Default value
            if (interstitialAdDelayInSeconds == "") {
                return 3;
            }
            // Any text that Integer.parseInt rejects, including an empty value read from a row or
            // null, throws. The catch below turns that into the same default of 3.
            return Integer.parseInt(interstitialAdDelayInSeconds);
        } catch (Exception e) {
            return 3;
        }
    }

    public static String getSplashInterstitialAdUnitId() {
        return getDataFromDb(SplashInterstitialAdUnit);
    }

    /**
     * Returns "" when no id has been saved through setAdvertisementId.
     */
    public static String getAdvertisementId() {
        return getDataFromDb(ADVERTISEMENT_ID);
    }

    /**
     * Returns the stored app open ad unit only if it holds at least one non-whitespace code point.
     * An empty, all-space or missing value yields the fixed fallback string at the end instead.
     */
    public static String getAdOpenAdUnit() {
        String adOpenAdUnit = getDataFromDb(DBUtil.AdOpenAdUnit);
        if (!adOpenAdUnit.isEmpty()) {
            // Steps by whole code points, so a supplementary character counts once.
            // Character.charCount advances the index by 2 for such a character and by 1 otherwise.
            for (int ii = 0; ii < adOpenAdUnit.length(); ) {
                int c = adOpenAdUnit.codePointAt(ii);
                if (!Character.isWhitespace(c)) {
                    // The first non-whitespace code point ends the scan. The value is returned
                    // exactly as stored, so surrounding spaces in " abc " stay in the result.
                    return adOpenAdUnit;
                }
                ii += Character.charCount(c);
            }
        }
        // Reached when the scan finds no non-whitespace code point, for example for "   " or for
        // "" from a missing key.
        return "YOUR_APP_OPEN_AD_UNIT_ID";
    }

    /**
     * Unlike the other ad unit getters, this one has no blank check. It returns the raw stored
     * text, which is "" when the key is unset.
     */
    public static String getAdMobRewardedInterstitialAdUnit() {
        return getDataFromDb(AdMobRewardedInterstitialAdUnit);
    }

    /**
     * Same blank check as getAdOpenAdUnit: a stored value with any non-whitespace character is
     * returned untouched, and otherwise the banner fallback string.
     */
    public static String getAdBannerAdUnit() {
        String bannerAdUnit = getDataFromDb(AdBannerAdUnit);
        if (!bannerAdUnit.isEmpty()) {
            for (int ii = 0; ii < bannerAdUnit.length(); ) {
                int c = bannerAdUnit.codePointAt(ii);
                if (!Character.isWhitespace(c)) {
                    return bannerAdUnit;
                }
                ii += Character.charCount(c);
            }
        }
        return "YOUR_BANNER_AD_UNIT_ID";
    }

    /**
     * Uses the splash banner key, which setAdBannerAdSplashUnit writes. A blank or missing value
     * gives the splash banner fallback string.
     */
    public static String getAdBannerAdSplashUnit() {
        String bannerAdUnit = getDataFromDb(AdBannerAdSplashUnit);
        if (!bannerAdUnit.isEmpty()) {
            for (int ii = 0; ii < bannerAdUnit.length(); ) {
                int c = bannerAdUnit.codePointAt(ii);
                if (!Character.isWhitespace(c)) {
                    return bannerAdUnit;
                }
                ii += Character.charCount(c);
            }
        }
        return "YOUR_SPLASH_BANNER_AD_UNIT_ID";
    }

    /**
     * A blank or missing rewarded ad unit is replaced by the fixed rewarded fallback string. The
     * whitespace scan is the same as in getAdOpenAdUnit.
     */
    public static String getAdMobRewardedAdUnit() {
        String rewardedAdUnit = getDataFromDb(AdMobRewardedAdUnit);
        if (!rewardedAdUnit.isEmpty()) {
            for (int ii = 0; ii < rewardedAdUnit.length(); ) {
                int c = rewardedAdUnit.codePointAt(ii);
                if (!Character.isWhitespace(c)) {
                    return rewardedAdUnit;
                }
                ii += Character.charCount(c);
            }
        }
        return "YOUR_REWARDED_AD_UNIT_ID";
    }

    /**
     * Returned as raw text. Any timing meaning and parsing are left to the caller, and "" is
     * returned when unset.
     */
    public static String getAdMobRewardedAdTime() {
        return getDataFromDb(AdMobRewardedAdTime);
    }

    /**
     * Native ad unit with the same whitespace scan and fixed fallback as the other ad unit
     * getters.
     */
    public static String getAdNativeAdUnit() {
        String adNativeAdUnit = getDataFromDb(DBUtil.AdNativeAdUnit);
        if (!adNativeAdUnit.isEmpty()) {
            for (int ii = 0; ii < adNativeAdUnit.length(); ) {
                int c = adNativeAdUnit.codePointAt(ii);
                if (!Character.isWhitespace(c)) {
                    return adNativeAdUnit;
                }
                ii += Character.charCount(c);
            }
        }
        return "YOUR_NATIVE_AD_UNIT_ID";
    }

    /**
     * No fallback here: the caller receives "" when the dashboard banner unit was never stored.
     */
    public static String getAdDashboardBannerAdUnit() {
        return getDataFromDb(AdDashboardBannerAdUnit);
    }

    /**
     * Interstitial unit. A value of only spaces, tabs or newlines counts as blank and yields the
     * interstitial fallback string.
     */
    public static String getAdMobInterstitialAdUnit() {
        String interstitialAdUnit = getDataFromDb(AdMobInterstitialAdUnit);
        if (!interstitialAdUnit.isEmpty()) {
            for (int ii = 0; ii < interstitialAdUnit.length(); ) {
                int c = interstitialAdUnit.codePointAt(ii);
                if (!Character.isWhitespace(c)) {
                    return interstitialAdUnit;
                }
                ii += Character.charCount(c);
            }
        }
        return "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }

    /**
     * Reads the splash interstitial key that setAdMobInterstitialSplashAdUnit writes. This key is
     * distinct from the one used by getSplashInterstitialAdUnitId above.
     */
    public static String getAdMobInterstitialSplashAdUnit() {
        String interstitialAdUnit = getDataFromDb(AdMobInterstitialAdSplashUnit);
        if (!interstitialAdUnit.isEmpty()) {
            for (int ii = 0; ii < interstitialAdUnit.length(); ) {
                int c = interstitialAdUnit.codePointAt(ii);
                if (!Character.isWhitespace(c)) {
                    return interstitialAdUnit;
                }
                ii += Character.charCount(c);
            }
        }
        return "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID";
    }

    /**
     * Returns the stored V2 ads data if it has any non-whitespace character. Otherwise it returns
     * the copy produced by AdsHelper2.
     */
    public static String getAdMobAdsDataV2() {
        String adsData = getDataFromDb(AdMobAdsDataV2);
        // Fall back to the bundled offline copy when the stored data is blank
        for (int ii = 0; ii < adsData.length(); ) {
            int c = adsData.codePointAt(ii);
            if (!Character.isWhitespace(c)) {
                return adsData;
            }
            ii += Character.charCount(c);
        }
        // A new AdsHelper2 is created on every call that reaches this line, so callers that hit
        // the fallback repeatedly pay that cost each time.
        return new AdsHelper2().getAdsDataOfflineCopy();
    }

    /**
     * Passes true as the default, so the app reads as offline-capable when the key is missing or
     * the query fails. A stored 0 still reads as false.
     */
    public static boolean getUseAppOffline() {
        return getDataFromDbs(UseAppOffline, true);
    }

    /**
     * Uses the one-argument overload, so an unset flag reads as false.
     */
    public static boolean getSkipOnBoardingFlow() {
        return getDataFromDbs(SkipOnBoardingFlow);
    }

    public static boolean getIsDashboardReviewOn() {
        return getDataFromDbs(isDashboardReviewOn);
    }

    public static boolean getIsTranslateReviewOn() {
        return getDataFromDbs(isTranslateReviewOn);
    }

    /**
     * Reads false unless a positive value has been stored through setShowPaywallOnStart.
     */
    public static boolean getShowPaywallOnStart() {
        return getDataFromDbs(ShowPaywallOnStart);
    }

    public static boolean getOfflineWorkManagerEnable() {
        return getDataFromDbs(OfflineWorkManagerEnable);
    }

    public static boolean getOfflineNotificationEnable() {
        return getDataFromDbs(OfflineNotificationEnable);
    }

    public static boolean getDashboardNewsSectionEnable() {
        return getDataFromDbs(DashboardNewsSectionEnable);
    }

    public static boolean getAfternoonNewsNotificationEnable() {
        return getDataFromDbs(AfternoonNewsNotificationEnable);
    }

    public static boolean getEveningWorkManagerNewsNotificationEnable() {
        return getDataFromDbs(EveningWorkManagerNewsNotificationEnable);
    }

    /**
     * The interval is kept as text. Converting it to a number or time unit is up to the caller.
     */
    public static String getNewsWorkManagerRepeatIntervalForNotification() {
        return getDataFromDb(NewsWorkManagerRepeatIntervalForNotification);
    }

    /**
     * Holds an earlier interval value as a separate key, so the caller can compare it with the
     * current one. This class does not compare them itself.
     */
    public static String getNewsWorkManagerPreviousRepeatIntervalForNotification() {
        return getDataFromDb(NewsWorkManagerPreviousRepeatIntervalForNotification);
    }

    /**
     * Like the other one-argument boolean reads, this defaults to false when nothing is stored.
     */
    public static boolean getTranslationNativeAdForceSmall() {
        return getDataFromDbs(TRANSLATION_NATIVE_AD_FORCE_SMALL);
    }

    public static boolean getNewsDetailFullScreenAdEnable() {
        return getDataFromDbs(NewsDetailFullScreenAdEnable);
    }

    public static boolean getNewsDetailBottomAdEnable() {
        return getDataFromDbs(NewsDetailBottomAdEnable);
    }

    public static boolean getHomeBannerAdEnable() {
        return getDataFromDbs(HomeBannerAdEnable);
    }

    /**
     * Pairs with setPDFTranslatorNotificationEnabledFormRC. Both use the
     * PDFTranslatorNotificationEnable key.
     */
    public static boolean getPDFTranslatorNotificationEnabledFormRC() {
        return getDataFromDbs(PDFTranslatorNotificationEnable);
    }

    public static boolean getTranslatorAPIForQuickTranslatorEnable() {
        return getDataFromDbs(TranslatorAPIForQuickTranslatorEnable);
    }

    public static boolean getQuickTranslatorGPTApiEnable() {
        return getDataFromDbs(QuickTranslatorGPTApiEnable);
    }

    public static boolean getQuickTranslatorNotificationEnable() {
        return getDataFromDbs(QuickTranslatorNotificationEnable);
    }

    public static boolean getHomePageQuickTranslatorTilesEnable() {
        return getDataFromDbs(HomePageQuickTranslatorTilesEnable);
    }

    public static boolean getTranslateAPIOnNewsSectionEnable() {
        return getDataFromDbs(TranslateAPIOnNewsSectionEnable);
    }

    /**
     * Returns whatever text was stored, with no parsing or validation. The format is defined by
     * the code that writes it.
     */
    public static String getQuickTranslateStickyPNDetails() {
        return getDataFromDb(QuickTranslateStickyPNDetails);
    }

    public static String getQuickTranslateButtonText() {
        return getDataFromDb(QuickTranslateButtonText);
    }

    /**
     * Reads the PDFNotificationSettingsEnabled key. As with every one-argument boolean read, a
     * missing key gives false.
     */
    public static boolean getPDFNotificationSettingsNotDisabled() {
        return getDataFromDbs(PDFNotificationSettingsEnabled);
    }

    public static boolean getShowNearbyEducationalRewardAds() {
        return getDataFromDbs(ShowNearbyEducationalRewardAds);
    }

    public static boolean getShortVideoNotificationEnable() {
        return getDataFromDbs(ShortVideoNotificationEnable);
    }

    /**
     * Opaque text as stored by setShortVideoNotificationDetails, or "" when unset.
     */
    public static String getShortVideoNotificationDetails() {
        return getDataFromDb(ShortVideoNotificationDetails);
    }

    /**
     * Swipe counts are stored as strings, and the caller must parse them.
     */
    public static String getNewsSwipeCountBackwardInterstitialAds() {
        return getDataFromDb(NewsSwipeCountBackwardInterstitialAds);
    }

    public static String getWordOfDaySwipeCountBackwardInterstitialAds() {
        return getDataFromDb(WordOfDaySwipeCountBackwardInterstitialAds);
    }

    public static boolean getShowAnimationShortVideo() {
        return getDataFromDbs(showFirstTimeAnimationShortVideo);
    }

    public static boolean getHomeShortVideoEnable() {
        return getDataFromDbs(HomeShortVideoEnable);
    }

    public static boolean getHomeCoursesEnable() {
        return getDataFromDbs(HomeCoursesEnable);
    }

    public static boolean getHomeLongVideoEnable() {
        return getDataFromDbs(HomeLongVideoEnable);
    }

    /**
     * Reads the key spelled "WodOfDayFullScreenAdEnable". The setter uses the same constant, so
     * the pair stays consistent.
     */
    public static boolean getWordOfDayFullScreenAdEnable() {
        return getDataFromDbs(WodOfDayFullScreenAdEnable);
    }

    public static boolean getWordOfDayDetailBottomAdEnable() {
        return getDataFromDbs(WordOfDayDetailBottomAdEnable);
    }

    public static boolean getHomeWordOfDayDialogAfterTranslateEnable() {
        return getDataFromDbs(HomeWordOfDayDialogAfterTranslateEnable);
    }

    /**
     * Stored and returned as a string rather than a boolean flag, matching
     * setShowQuickTranslatorNudgeOnTranslationScreen, which takes a String.
     */
    public static String getQuickTranslatorNudgeOnTranslationScreen() {
        return getDataFromDb(ShowQuickTranslatorNudgeOnTranslationScreen);
    }

    public static boolean getMenuNearByCard() {
        return getDataFromDbs(MenuNearByCard);
    }

    public static boolean getHomeShareWhatsAppCard() {
        return getDataFromDbs(HomeShareWhatsAppCard);
    }

    public static boolean getHomeEducationalInstitutesCard() {
        return getDataFromDbs(HomeEducationalInstitutesCard);
    }

    public static boolean getNewsDialogAfterTranslateEnable() {
        return getDataFromDbs(HomeNewsDialogAfterTranslateEnable);
    }

    /**
     * Both this key and the one read by the next getter are public constants, so other code may
     * refer to them directly.
     */
    public static boolean getIsInternetOfflineDialog() {
        return getDataFromDbs(internetOfflineDialog);
    }

    public static boolean getIsOfflineDictionaryRewardAd() {
        return getDataFromDbs(offlineDictionaryRewardVideoAd);
    }

    /**
     * Defaults to true when the key is missing, so splash banners are on until
     * setIsSplashBannerAd(false) stores a non-positive value.
     */
    public static boolean getIsSplashBannerAd() {
        return getDataFromDbs(DBUtil.isSplashBannerAd, true);
    }

    /**
     * The public key dbForwardAdConfig holds config text. Its layout is defined by the writer.
     */
    public static String getDashboardForwardAdConfig() {
        return getDataFromDb(dbForwardAdConfig);
    }

    /**
     * Returns the stored text, or "" if nothing was saved.
     */
    public static String getWordOfDayNudgesViewed() {
        return getDataFromDb(WORD_OF_DAY_NUDGES_VIEWED);
    }

    /**
     * Menu item data is kept as one text value.
     */
    public static String getHomeDashboardMenuItems() {
        return getDataFromDb(HomeDashboardMenuItems);
    }

    /**
     * Returns the stored backfilling setting as raw text, or "" when unset.
     */
    public static String getInterstitialAndRewardedAdWithBackFilling() {
        return getDataFromDb(InterstitialAndRewardedAdWithBackFilling);
    }

    public static String getMediaProjectionNotificationDetails() {
        return getDataFromDb(MediaProjectionNotificationDetails);
    }

    /**
     * Shared string lookup behind every String getter. It returns the "value" column of the first
     * row matching key, and "" when there is no row, no value column, or any exception. That
     * includes a failure to obtain the application context.
     */
    private static String getDataFromDb(String key) {
        Cursor cursor = null;
        try {
            // Appending "getPValue" to the table URI selects the read operation that the provider
            // receives.
            Uri query = QurekaContract.PreferenceTable.CONTENT_URI.buildUpon()
                    .appendPath("getPValue")
                    .build();
            // Filters with the parameterised selection "key=?" so the key is passed as an argument
            // rather than spliced into the SQL text.
            cursor = LearnEnglishApplication.Companion.applicationContext().getContentResolver()
                    .query(query,
                            null,
                            "key=?",
                            new String[]{key},
                            null);
            // A null cursor is possible from ContentResolver.query and simply leads to the ""
            // result.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // The column index is the same for every row. If the cursor has no "value"
                    // column, the loop walks all rows without returning and the method ends with
                    // "".
                    if (cursor.getColumnIndex("value") != -1) {
                        // Only the first matching row is used. Any further rows with the same key
                        // are ignored.
                        return cursor.getString(cursor.getColumnIndexOrThrow("value"));
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            // The finally block closes the cursor on every path, including the early return inside
            // the loop.
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * Boolean lookup with a default of false. A row counts as true only if its value read as an
     * int is greater than zero, for example 1 gives true, and 0 or -1 gives false.
     */
    private static boolean getDataFromDbs(String key) {
        Cursor cursor = null;
        try {
            Uri query = QurekaContract.PreferenceTable.CONTENT_URI.buildUpon()
                    .appendPath("getPValue")
                    .build();
            cursor = LearnEnglishApplication.Companion.applicationContext().getContentResolver()
                    .query(query,
                            null,
                            "key=?",
                            new String[]{key},
                            null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (cursor.getColumnIndex("value") != -1) {
                        // Uses the same first-row rule as the string lookup. The comparison with 0
                        // means a stored negative number reads as false.
                        return cursor.getInt(cursor.getColumnIndexOrThrow("value")) > 0;
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when there is no cursor, no row, no value column, or an exception, so all of
        // these read as false.
        return false;
    }

    /**
     * Same as the one-argument version, but the caller chooses the result for the not-found case.
     */
    private static boolean getDataFromDbs(String key, boolean ifEmpty) {
        Cursor cursor = null;
        try {
            Uri query = QurekaContract.PreferenceTable.CONTENT_URI.buildUpon()
                    .appendPath("getPValue")
                    .build();
            cursor = LearnEnglishApplication.Companion.applicationContext().getContentResolver()
                    .query(query,
                            null,
                            "key=?",
                            new String[]{key},
                            null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (cursor.getColumnIndex("value") != -1) {
                        // A row that exists with value 0 returns false here even when ifEmpty is
                        // true. The default only applies when no usable row is read.
                        return cursor.getInt(cursor.getColumnIndexOrThrow("value")) > 0;
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Returned for a missing row, a null cursor or any exception.
        return ifEmpty;
    }

    /**
     * Writes a boolean flag by inserting the key and value through the "setPValue" path. The
     * insert result is ignored and failures are swallowed, so a failed write is silent.
     */
    private static void setDataForDbs(String key, boolean value) {
        try {

            Uri query = QurekaContract.PreferenceTable.CONTENT_URI.buildUpon()
                    .appendPath("setPValue")
                    .build();

            ContentValues values = new ContentValues();
            values.put("key", key);
            // Stored through ContentValues' Boolean overload. The readers then interpret the
            // stored value with getInt greater than zero.
            values.put("value", value);
            LearnEnglishApplication.Companion.applicationContext().getContentResolver().insert(query, values);
        } catch (Exception e) {
        }
    }

    /**
     * String counterpart of setDataForDbs, with the same "setPValue" insert and the same silent
     * failure handling.
     */
    private static void setDataForDb(String key, String value) {
        try {

            Uri query = QurekaContract.PreferenceTable.CONTENT_URI.buildUpon()
                    .appendPath("setPValue")
                    .build();

            ContentValues values = new ContentValues();
            values.put("key", key);
            // The value is stored as given, without trimming. Blank ad unit strings are only
            // handled later, by the getters' whitespace scan.
            values.put("value", value);
            LearnEnglishApplication.Companion.applicationContext().getContentResolver().insert(query, values);
        } catch (Exception e) {
        }
    }


    /**
     * Stores the first-time-user flag that getIsFirstTimerUser reads back. The parameter name does
     * not affect what is stored.
     */
    public static void setIsFirstTimeUser(boolean isDownloaded) {
        setDataForDbs(IsFirstTimeUser, isDownloaded);
    }

    /**
     * Writing false overrides the true default that getIsSplashBannerAd uses for a missing key.
     */
    public static void setIsSplashBannerAd(boolean isDownloaded) {
        setDataForDbs(DBUtil.isSplashBannerAd, isDownloaded);
    }

    public static void setisPrivacySeen(boolean isDownloaded) {
        setDataForDbs(isPrivacySeen, isDownloaded);
    }

    public static void setShowAnimationDetails(boolean isDownloaded) {
        setDataForDbs(showFirstTimeAnimationDetails, isDownloaded);
    }

    public static void setShowAnimationNewsDetails(boolean isDownloaded) {
        setDataForDbs(showFirstTimeAnimationNewsDetails, isDownloaded);
    }

    /**
     * Saves the id under the private ADVERTISEMENT_ID key.
     */
    public static void setAdvertisementId(String advertisementId) {
        setDataForDb(DBUtil.ADVERTISEMENT_ID, advertisementId);
    }

    public static void setIsDashboardReviewOn(boolean advertisementId) {
        setDataForDbs(isDashboardReviewOn, advertisementId);
    }

    public static void setIsTranslateReviewOn(boolean advertisementId) {
        setDataForDbs(isTranslateReviewOn, advertisementId);
    }

    /**
     * Stores the count as text. getHomeWoDItemCount returns it unchanged.
     */
    public static void setHomeWoDItemCount(String InterstitialCount) {
        setDataForDb(HomeCount, InterstitialCount);
    }

    public static void setPreviewsWODCount(String InterstitialCount) {
        setDataForDb(PreviewsDays, InterstitialCount);
    }

    public static void setOfflineWorkManagerEnabled(boolean advertisementId) {
        setDataForDbs(OfflineWorkManagerEnable, advertisementId);
    }

    public static void setOfflineNotificationEnabled(boolean advertisementId) {
        setDataForDbs(OfflineNotificationEnable, advertisementId);
    }

    public static void setDashboardNewsSectionEnable(boolean advertisementId) {
        setDataForDbs(DashboardNewsSectionEnable, advertisementId);
    }

    public static void setPDFTranslatorNotificationEnabledFormRC(boolean advertisementId) {
        setDataForDbs(PDFTranslatorNotificationEnable, advertisementId);
    }

    public static void setAfternoonNewsNotificationEnable(boolean advertisementId) {
        setDataForDbs(AfternoonNewsNotificationEnable, advertisementId);
    }

    public static void setEveningWorkManagerNewsNotificationEnable(boolean advertisementId) {
        setDataForDbs(EveningWorkManagerNewsNotificationEnable, advertisementId);
    }

    /**
     * The interval is stored as whatever string the caller passes. No format is checked here.
     */
    public static void setNewsWorkManagerRepeatIntervalForNotification(String advertisementId) {
        setDataForDb(NewsWorkManagerRepeatIntervalForNotification, advertisementId);
    }

    /**
     * Kept under its own key, separate from the current interval written above.
     */
    public static void setNewsWorkManagerPreviousRepeatIntervalForNotification(String advertisementId) {
        setDataForDb(NewsWorkManagerPreviousRepeatIntervalForNotification, advertisementId);
    }

    public static void setTranslationNativeAdForceSmall(boolean advertisementId) {
        setDataForDbs(TRANSLATION_NATIVE_AD_FORCE_SMALL, advertisementId);
    }

    public static void setTranslatorAPIForQuickTranslatorEnable(boolean advertisementId) {
        setDataForDbs(TranslatorAPIForQuickTranslatorEnable, advertisementId);
    }

    public static void setQuickTranslatorGPTApiEnable(boolean advertisementId) {
        setDataForDbs(QuickTranslatorGPTApiEnable, advertisementId);
    }

    public static void setQuickTranslatorNotificationEnable(boolean advertisementId) {
        setDataForDbs(QuickTranslatorNotificationEnable, advertisementId);
    }

    public static void setTranslateAPIOnNewsSectionEnable(boolean advertisementId) {
        setDataForDbs(TranslateAPIOnNewsSectionEnable, advertisementId);
    }

    public static void setQuickTranslateStickyPNDetails(String advertisementId) {
        setDataForDb(QuickTranslateStickyPNDetails, advertisementId);
    }

    public static void setQuickTranslateButtonText(String advertisementId) {
        setDataForDb(QuickTranslateButtonText, advertisementId);
    }

    /**
     * Writes the PDFNotificationSettingsEnabled key that getPDFNotificationSettingsNotDisabled
     * reads.
     */
    public static void setPDFNotificationSettingsNotDisabled(boolean advertisementId) {
        setDataForDbs(PDFNotificationSettingsEnabled, advertisementId);
    }

    public static void setShowNearbyEducationalRewardAds(boolean advertisementId) {
        setDataForDbs(ShowNearbyEducationalRewardAds, advertisementId);
    }

    public static void setShortVideoNotificationEnable(boolean advertisementId) {
        setDataForDbs(ShortVideoNotificationEnable, advertisementId);
    }

    public static void setShortVideoNotificationDetails(String advertisementId) {
        setDataForDb(ShortVideoNotificationDetails, advertisementId);
    }

    public static void setNewsSwipeCountBackwardInterstitialAds(String advertisementId) {
        setDataForDb(NewsSwipeCountBackwardInterstitialAds, advertisementId);
    }

    public static void setWordOfDaySwipeCountBackwardInterstitialAds(String advertisementId) {
        setDataForDb(WordOfDaySwipeCountBackwardInterstitialAds, advertisementId);
    }

    public static void setShowAnimationShortVideo(boolean advertisementId) {
        setDataForDbs(showFirstTimeAnimationShortVideo, advertisementId);
    }

    public static void setHomeShortVideoEnable(boolean advertisementId) {
        setDataForDbs(HomeShortVideoEnable, advertisementId);
    }

    public static void setHomeCoursesEnable(boolean advertisementId) {
        setDataForDbs(HomeCoursesEnable, advertisementId);
    }

    public static void setHomeLongVideoEnable(boolean advertisementId) {
        setDataForDbs(HomeLongVideoEnable, advertisementId);
    }

    /**
     * Any string is accepted, including a blank one. getAdMobInterstitialAdUnit later replaces a
     * blank stored value with its fallback.
     */
    public static void setAdMobInterstitialAdUnit(String List) {
        setDataForDb(AdMobInterstitialAdUnit, List);
    }

    public static void setAdMobInterstitialSplashAdUnit(String List) {
        setDataForDb(AdMobInterstitialAdSplashUnit, List);
    }

    /**
     * Writes the SplashInterstitialAdUnit key. That is a different key from the one
     * setAdMobInterstitialSplashAdUnit writes.
     */
    public static void setSplashInterstitialAdUnitId(String splashInterstitialAdUnit) {
        setDataForDb(SplashInterstitialAdUnit, splashInterstitialAdUnit);
    }

    public static void setInterstitialSplashAdTiming(String List) {
        setDataForDb(InterstitialSplashAdTiming, List);
    }

    public static void setAdDashboardBannerAdUnit(String butAdDashboardBannerAdUnit) {
        setDataForDb(AdDashboardBannerAdUnit, butAdDashboardBannerAdUnit);
    }

    public static void setAdNativeAdUnit(String setAdNativeAdUnit) {
        setDataForDb(DBUtil.AdNativeAdUnit, setAdNativeAdUnit);
    }

    public static void setAdBannerAdSplashUnit(String AdBannerAdSplashUnit) {
        setDataForDb(DBUtil.AdBannerAdSplashUnit, AdBannerAdSplashUnit);
    }

    public static void setAdBannerAdUnit(String butAdBannerAdUnit) {
        setDataForDb(AdBannerAdUnit, butAdBannerAdUnit);
    }

    public static void setAdMobRewardedAdUnit(String butAdMobRewardedAdUnit) {
        setDataForDb(AdMobRewardedAdUnit, butAdMobRewardedAdUnit);
    }

    /**
     * Stores the rewarded ad time as text. No parsing happens here or in getAdMobRewardedAdTime.
     */
    public static void setAdMobRewardedAdTime(String butAdMobRewardedAdTime) {
        setDataForDb(AdMobRewardedAdTime, butAdMobRewardedAdTime);
    }

    public static void setAdMobRewardedInterstitialAdUnit(String butAdMobRewardedInterstitialAdUnit) {
        setDataForDb(AdMobRewardedInterstitialAdUnit, butAdMobRewardedInterstitialAdUnit);
    }

    public static void setHomeQuickTranslatorDialogEventCount(String InterstitialCountt) {
        setDataForDb(HomeQuickTranslatorDialogEventCount, InterstitialCountt);
    }

    public static void setHomeQuickTranslatorDialogAfterTranslateEnable(boolean adsData) {
        setDataForDbs(HomeQuickTranslatorDialogAfterTranslateEnable, adsData);
    }

    /**
     * Stored as text. getInterstitialAdDelayInSeconds parses it and falls back to 3 when parsing
     * fails.
     */
    public static void setInterstitialAdDelayInSeconds(String seconds) {
        setDataForDb(InterstitialAdDelayInSecondsKey, seconds);
    }

    public static void setShowPaywallOnStart(boolean showPaywallOnStart) {
        setDataForDbs(ShowPaywallOnStart, showPaywallOnStart);
    }

    /**
     * Once a value is stored, the true default in getUseAppOffline no longer applies, so writing
     * false turns offline use off.
     */
    public static void setUseAppOffline(boolean usedOfflineJson) {
        setDataForDbs(UseAppOffline, usedOfflineJson);
    }

    public static void setSkipOnBoardingFlow(boolean skipOnBoardingFlow) {
        setDataForDbs(SkipOnBoardingFlow, skipOnBoardingFlow);
    }

    public static void setMenuNearByCard(boolean adsData) {
        setDataForDbs(MenuNearByCard, adsData);
    }

    public static void setWordOfDayFullScreenAdEnable(boolean adsData) {
        setDataForDbs(WodOfDayFullScreenAdEnable, adsData);
    }

    public static void setWordOfDayDetailBottomAdEnable(boolean adsData) {
        setDataForDbs(WordOfDayDetailBottomAdEnable, adsData);
    }

    public static void setNewsDetailFullScreenAdEnable(boolean adsData) {
        setDataForDbs(NewsDetailFullScreenAdEnable, adsData);
    }

    public static void setNewsDetailBottomAdEnable(boolean adsData) {
        setDataForDbs(NewsDetailBottomAdEnable, adsData);
    }

    public static void setHomeBannerAdEnable(boolean adsData) {
        setDataForDbs(HomeBannerAdEnable, adsData);
    }

    public static void setHomeWordOfDayDialogAfterTranslateEnable(boolean adsData) {
        setDataForDbs(HomeWordOfDayDialogAfterTranslateEnable, adsData);
    }

    public static void setNewsDialogAfterTranslateEnable(boolean adsData) {
        setDataForDbs(HomeNewsDialogAfterTranslateEnable, adsData);
    }

    public static void setHomePageQuickTranslatorTilesEnable(boolean adsData) {
        setDataForDbs(HomePageQuickTranslatorTilesEnable, adsData);
    }

    public static void setShowQuickTranslatorNudgeOnTranslationScreen(String nudgeOnTranslationScreen) {
        setDataForDb(ShowQuickTranslatorNudgeOnTranslationScreen, nudgeOnTranslationScreen);
    }

    public static void setHomeEducationalInstitutesCard(boolean adsData) {
        setDataForDbs(HomeEducationalInstitutesCard, adsData);
    }

    public static void setHomeShareWhatsAppCard(boolean adsData) {
        setDataForDbs(HomeShareWhatsAppCard, adsData);
    }

    public static void setIsInternetOfflineDialog(boolean adsData) {
        setDataForDbs(internetOfflineDialog, adsData);
    }

    public static void setIsOfflineDictionaryRewardAd(boolean adsData) {
        setDataForDbs(offlineDictionaryRewardVideoAd, adsData);
    }

    /**
     * Storing blank text here makes getAdMobAdsDataV2 return the AdsHelper2 copy instead.
     */
    public static void setAdMobAdsDataV2(String adsData) {
        setDataForDb(AdMobAdsDataV2, adsData);
    }

    /**
     * A blank unit stored here is replaced by getAdOpenAdUnit's fallback on read.
     */
    public static void setAdOpenAdUnit(String adOpenAdUnit) {
        setDataForDb(AdOpenAdUnit, adOpenAdUnit);
    }

    public static void setDashboardForwardAdConfig(String adOpenAdUnit) {
        setDataForDb(dbForwardAdConfig, adOpenAdUnit);
    }

    /**
     * Writes the ADItemCount key, which getADShowingAfterItemCount reads.
     */
    public static void setAdAfterItemCount(String data) {
        setDataForDb(ADItemCount, data);
    }

    /**
     * Stores the date under the lastFetchDay key, which getLastFetchDay returns as the same
     * string.
     */
    public static void saveCurrentWodDate(String currentWodDate) {
        setDataForDb(lastFetchDay, currentWodDate);
    }

    public static void setSwitchToNativeAdOrBannerFullScreen(String data) {
        setDataForDb(SwitchToNativeAdOrBannerFullScreen, data);
    }

    public static void setWordOfDayNudgesViewed(String data) {
        setDataForDb(WORD_OF_DAY_NUDGES_VIEWED, data);
    }

    public static void setInterstitialAndRewardedAdWithBackFilling(String value) {
        setDataForDb(InterstitialAndRewardedAdWithBackFilling, value);
    }

    /**
     * The menu items are stored as a single string. Any structure is up to the caller.
     */
    public static void setHomeDashboardMenuItems(String data) {
        setDataForDb(HomeDashboardMenuItems, data);
    }

    /**
     * Stored as text and returned unchanged by getMediaProjectionNotificationDetails.
     */
    public static void setMediaProjectionNotificationDetails(String data) {
        setDataForDb(MediaProjectionNotificationDetails, data);
    }
}
