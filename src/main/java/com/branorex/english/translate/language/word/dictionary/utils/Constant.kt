package com.branorex.english.translate.language.word.dictionary.utils

object Constant {

    //  google Ad Unit KEY
    const val INTERSTITIAL_AD = "interstitialAd"
    const val REWARDED_INTERSTITIAL_AD = "rewardedInterstitialAd"
    const val REWARDED_AD = "rewardedAd"
    /**
     * Holds the text "0", not the number 0; compare it with strings.
     */
    const val KEY_ZERO ="0"
    const val KEY_EMPTY_STRING =""
    const val WOD_NUDGES =  "wod_nudges" // nudges for word of the day remember notification
    const val NEWS_NUDGES =  "news_nudges" // nudges for news alert remember notification
    const val TILES = "tiles"
    const val HOME_SCREEN = "home_screen"
    const val QUICK_TRANSLATOR = "quick_translator"
    const val HOME_ICON = "home_icon"
    const val NEW_TRANSLATE_SCREEN = "new_translate_screen"
    const val QUICK_TRANSLATE_SCREEN = "quick_translate_screen"
    const val LISTING_SCREEN_NEWS = "listing_screen_news"
    const val FULL_SCREEN_NEWS = "full_screen_news"

    //Variable Used For LATEST NEWS
    const val CATEGORY_NEWS = "entertainment,politics,sports"
    const val LANGUAGE_NEWS_HI = "hi"
    /**
     * Same value as LANGUAGE_NEWS_EN, but a separate constant; changing one leaves the other as it
     * is.
     */
    const val LANGUAGE_NEWS = "en"
    const val LANGUAGE_NEWS_EN = "en"

    //Constant For Real Time NEWS
    const val COUNTRY_NEWS = "in"
    // News Image 1=Show Image other not show
    const val NEWS_IMAGE = "1"
    const val NEWS_NOTIFICATION_DATA = "news_notification_data"
    const val NEWS_SELECTED_POSITION = "news_selected_position"
    /**
     * Same count as PAGE_SIZE, held as a String; changing one does not change the other.
     */
    const val NEWS_RECORD = "10"
    const val PAGE_SIZE = 10

    //Type For Bottom Navigation in News
    enum class NewsTranslateType(val value: String) {
        /**
         * Value strings are lowercase and differ from the entry names, so look entries up by
         * value, not valueOf().
         */
        CLICK_TO_TRANSLATE("click_to_translate"),
        SELECT_TO_TRANSLATE("select_to_translate"),
        TAB_TO_TRANSLATE("tab_to_translate")
    }
    // Constant Used For News Explore Page Listing
    const val LIST_TYPE = "list_type"

    const val LONG_VIDEO_DATA = "long_video_data"
    const val LONG_VIDEO_NUDGES = "long_video_nudges"
    const val SHORT_VIDEO_DATA = "short_video_data"
    const val SHORT_VIDEO_NUDGES = "short_video_nudges"

    // Quick translate
    const val SELECTED_TEXT = 0x66


    const val NEWS_NOTIFICATION_CLICKED_FROM_WORK_MANAGER = "news_notification_clicked_from_work_manager"
    const val NEWS_NOTIFICATION_CLICKED_FROM_ALARM = "news_notification_clicked_from_alarm"
    const val NEWS_NOTIFICATION_CLICKED_FROM = "news_notification_clicked_from"

    //NEWS Repetitive WorkManager Time
    const val  NEWS_WORD_MANAGER_REPEAT_INTERVAL = 19L

    //Constants For Quick Translator GUIDE
    const val QUICK_TRANSLATOR_GUIDE =  "quick_translator_guide"
    // Ad Type Geemee and google
    const val AD_TYPE_GEEMEE = "GeeMee"
    /**
     * Mixed case, as is AD_TYPE_GEEMEE; string equality is case-sensitive.
     */
    const val AD_TYPE_GOOGLE = "Google"


    const val SELECTED_SHORT_VIDEO_ID = "selected_short_video_id"
    const val BOTTOM_MENU = "bottom_menu"

   //constants for instruction details
    const val DEFAULT_SWIPE_AD_SHOW = "2"

    // constants for offline API responses and db
    const val INSTRUCTIONS_DATA = "instructions_data"
    const val COURSES_DATA = "courses_data"
    /**
     * Plural and singular forms are separate keys: "days" and "day" are distinct strings.
     */
    const val DAYS_KEY = "days"
    const val MINUTES_KEY = "minutes"
    const val HOURS_KEY = "hours"
    const val DAY_KEY = "day"
    const val HOUR_KEY = "hour"
    const val MINUTE_KEY = "minute"
    // constants for manage button visibility and quick translator
    const val NEWS_NOTIFICATION = "news_notification"
    const val SHORT_VIDEO_NOTIFICATION = "short_video_notification"
    const val DISABLE_QUICK_TRANSLATE = "disable_quick_translate"
    // API integration
    const val NUDGES = "nudges"
    const val LAUNCH_FROM_NEWS_NOTIFICATION = "launch_from_news_notification"
    const val LAUNCH_FROM_NOTIFICATION = "launch_from_notification"
    const val NEWS_DATA = "news_data"
    /**
     * The key string is "launch_from"; the LAUNCH_FROM_* values above also begin with that text,
     * so prefix checks match them too.
     */
    const val LAUNCH_TYPE = "launch_from"
    const val WEB_URL = "web_url"
    const val VIDEO_URL = "video_url"
    const val VIDEO_TITLE = "video_title"
    const val KEY_SHORT_VIDEO_DATA = "key_short_video_data"
    const val CALCULATE_TRANSLATE_BALANCE = "calculate_translate_balance"
    const val HYBRID_MODE_ENABLED = "hybrid_mode_enabled"
    const val HYBRID_MODE_DISABLE = "hybrid_mode_disable"
    // STcikypn
    const val STCIKY_PN = "stcikypn"
    const val NEWS_READ_MORE_DATA = "news_read_more_data"
    const val LAUNCH_FROM_PDF_NOTIFICATION = "launch_from_pdf_notification"



    // Bottom menu items
    const val SETTING_SCREEN = "setting_screen"
}
