/*
 * Holds process-wide mutable flags, string keys and numeric codes shared across screens, a set of
 * fixed event-name strings, small extension helpers for pixel conversion, HTML parsing, share
 * text, media volume and a storage path, and a rate-the-app dialog. The top-level vars live in
 * memory only, so each starts again from its initializer when the process restarts. The dialog and
 * the setter functions write the same flags that other screens read; `showRateDialog` clears
 * `isAppOpenAdShow` before showing, and again on every way of closing. Constant values are the
 * real strings, so renaming an identifier keeps the value but editing a string changes it.
 */
package com.branorex.english.translate.language.word.dictionary.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Environment
import android.text.Html
import android.text.Spanned
import android.view.Window
import android.widget.Button
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.apiVertion.APIVersionDataModel
import com.branorex.english.translate.language.word.dictionary.apiVertion.APIVersionModel
import com.branorex.english.translate.language.word.dictionary.giftReward.model.GiftRewardDataModel
import com.branorex.english.translate.language.word.dictionary.giftReward.model.GiftRewardModel
import com.branorex.english.translate.language.word.dictionary.more_apps_utils.rateApp
import com.branorex.english.translate.language.word.dictionary.rateandfeedback.feedBackHelper.FeedbackUtils
import com.hsalf.smilerating.SmileRating
import java.io.File
import java.util.ArrayList

/**
 * Process-wide flag that starts false; nothing in this file reads or writes it after
 * initialization.
 */
var isStarted = false

/** To check is Dialog is visible or not */
@set:JvmName("setIsAppShowingAnyDialogOnScreen")
var isAppShowingAnyDialogOnScreen = false

/**
 * Without these JvmName annotations, the generated setters for the two `is…` properties would have
 * the JVM names `setAppShowingAnyDialogOnScreen(boolean)` and `setAppOpenAdShow(boolean)`. The two
 * plain functions below have those same signatures, so the file could not compile; renaming the
 * setters removes the clash.
 */
@set:JvmName("setIsAppOpenAdShow")
var isAppOpenAdShow = true

/** Setter functions of the two flags, as the screens call them. */
fun setAppShowingAnyDialogOnScreen(fValue: Boolean) { isAppShowingAnyDialogOnScreen = fValue }
/**
 * Each of these functions only assigns its flag. From Java, either this function or the renamed
 * property setter can be called, and both give the same result.
 */
fun setAppOpenAdShow(fValue: Boolean) { isAppOpenAdShow = fValue }
/**
 * Counters start at 0 and the other flags here start false on every process start. Nothing in this
 * file persists them, so any value they reach is gone once the process dies.
 */
var rattingCountOfTranslatorAndDictionary = 0
var showNewsDialogTranslationFirstTime = false
var isNewsDialogVisibleFirstTime = false
var isNotificationClick = false
var isAppLanguageChange = false
/**
 * Key string for storing or passing the chosen app language. Whatever is stored under it must be
 * read back with this same value.
 */
const val CURRENT_SELECTED_LANGUAGE = "current_selected_language"
var isSplashCallDashboard = false
var translatorCountForNewsDashboard = 0
/**
 * Names of cached data files. The values carry no extension or directory, so whatever code opens
 * them supplies both. Changing a value makes files written under the old name unreachable.
 */
const val CHAPTER_WISE_HINDI_FILE_NAME = "chapter_wise_hindi_file"
const val DAY_WISE_HINDI_FILE_NAME = "day_wise_hindi_file"
const val DAY_WISE_ENGLISH_FILE_NAME = "day_wise_english_file"
const val VOCABULARY_FILE_NAME = "vocabulary_data_response_file"
const val VOCABULARY_CATEGORY_FILE_NAME = "vocabulary_category_response_file"
const val WORD_GAME_FILE_NAME = "word_game_file"
const val WORD_GAME_QUESTION_BANK_FILE_NAME = "word_game_question_bank_file"
const val SENTENCE_GAME_FILE_NAME = "sentence_game_file"
const val SENTENCE_GAME_QUESTION_BANK_FILE_NAME = "sentence_game_question_bank_file"
const val BALLOON_GAME_FILE_NAME = "balloon_game_file"
const val SCRABBLE_GAME_FILE_NAME = "scrabble_game_file"
const val SPOT_ERROR_GAME_FILE_NAME = "spot_error_game_file"
const val JUMBLE_SENTENCE_GAME_FILE_NAME = "jumble_sentence_game_file"
const val CONVERSATION_FILE_NAME = "conversation_file"
const val DAILY_WORD_SENTENCE_FILE_NAME = "daily_word_sentence_file"
/**
 * Keys for passing data between screens. Sender and receiver must use the same constant, because
 * the value itself is the lookup key.
 */
const val ALL_CHAPTER_LIST = "all_chapter_list"
const val SELECTED_CHAPTER_POSITION = "selected_chapter_position"
const val HINDI_TEXT = "hindi_text"
const val HINDI_MEANING = "hindi_meaning"
const val ENGLISH_MEANING = "english_meaning"
const val IMAGE_BYTE_ARRAY = "image_byte_array"
const val NEXT_SCREEN_TITLE = "next_screen_title"
const val NEXT_SCREEN_DATA_ID = "next_screen_data_id"
const val LEARN_ENGLISH_NEW_GET_ROUND_DATA_FILE = "learn_english_new_get_round_data_file"

/**
 * Round and level selection keys. `REQUEST_CODE_FOR_BEGINNER_GAME` is 101, the one code in this
 * group that is not 0.
 */
const val KEY_SELECTED_ROUND_ID = "key_selected_round_id"
const val REQUEST_CODE_FOR_BEGINNER_GAME = 101
const val SENTANCE_KEY_GAME_TYPE = "SENTANCE_KEY_GAME_TYPE"
const val KEY_SELECTED_LEVEL = "key_selected_level"
const val BALLOON_GAME_REQUEST_CODE = 0
const val WORD_SENTENCE_GAME_REQUEST_CODE = 0
/**
 * Keys for passing a finished game's counts and lists to the next screen. Each key is read back by
 * the exact string it holds.
 */
const val KEY_GAME_RESULT_TYPE = "key_game_result_type"
const val KEY_PARENT_GAME_TYPE = "key_parent_game_type"
const val KEY_IS_INTERMEDIATE_TEST = "key_is_intermediate_test"
const val KEY_GAME_TYPE = "key_game_type"
const val KEY_LAST_QUESTION_DATA = "key_last_question_data"
const val KEY_GAME_QUESTION_ANSWER_LIST = "key_game_question_answer_list"
const val KEY_GAME_TOTAL_QUESTION_COUNT = "key_game_total_question_count"
const val KEY_GAME_ATTENDED_ANSWER_COUNT = "key_game_attended_answer_count"
const val KEY_GAME_RIGHT_ANSWER_COUNT = "key_game_right_answer_count"
const val KEY_GAME_WRONG_ANSWER_COUNT = "key_game_wrong_answer_count"
const val KEY_WRONG_ANSWER_LIST_SIZE = "key_wrong_answer_list_size"
const val KEY_BALLOON_GAME_RETRY = "key_balloon_game_retry"
const val KEY_BROWSER_HISTORY_TYPE = "key_browser_history_type"
const val TYPE_OF_LANGUAGE_SELECTION = "type_of_language_selection"
/**
 * Numeric codes 35 and 36 sit next to the language and listen keys. A result handler must compare
 * against these same values to recognize its own request.
 */
const val LANGUAGE_SELECTION_REQUEST_CODE = 35
const val LISTEN_REQUEST_CODE = 36
/**
 * Two integer caps, 30 and 50. They are compile-time constants, so changing either one requires
 * rebuilding every module that inlines it.
 */
const val LIMIT_ONE_DAY_EARNED_COINS = 30
const val LIMIT_ONE_DAY_EARNED_BONUS_COINS = 50
const val IS_USER_SELECT_DOWNLOAD = "is_user_select_download"
const val RESULT_TEXT_AS_STRING = "result_text_as_string"
const val ENGLISH_TEXT = "english_text"
const val MEANING_TEXT = "meaning_text"
const val GIFT_REWARD_CARD_FILE_NAME = "gift_reward_card_file"
/**
 * Starts as a non-null default made of `false`, the message "TestInit" and an empty list. Code
 * that reads it before any assignment gets these values rather than a null.
 */
var versionAPILiveResponse: APIVersionModel = APIVersionModel(false, "TestInit", APIVersionDataModel(ArrayList()))


/**
 * This key's value is written in mixed case, unlike the lower-case keys above. Any lookup must
 * match it exactly.
 */
const val IsComeFromWordNotification = "IsComeFromWordNotification"
const val TITLE_NAME = "title_name"
const val LAUNCH_FROM = "launch_from"
const val ARTICLE_PAGINATION_FILE_NAME = "article_pagination_file"
const val ARTICLE_DETAIL_PAGINATION_FILE_NAME = "article_detail_pagination_file"

/** This Variable is Used for deeplink Data*/
const val DEEPLINK_DATA_KEY = "DEEPLINK_DATA_KEY"
/**
 * Keys for reading deeplink fields. The four type keys each hold their own identifier as the
 * value.
 */
const val Deeplink_Game_type = "Deeplink_Game_type"
const val Deeplink_Learning_type = "Deeplink_Learning_type"
const val Deeplink_Learning_english_type = "Deeplink_Learning_english_type"
const val Deeplink_Lessions_type = "Deeplink_Lessions_type"

/**
 * Multiplies by the system display density and truncates toward zero. For example, at density
 * 2.75, `10.px` is 27.5, which becomes 27. It uses `Resources.getSystem()`, so it reflects the
 * device's display metrics and ignores any Context-specific configuration.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Divides by density and truncates, so a round trip can lose a unit. At density 2.75, `27.dp` is
 * about 9.82, which becomes 9, not the original 10.
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * True only when the device API level is below 21. The getter re-reads the build constant on each
 * access, which never changes at runtime.
 */
val isSDKBelow21: Boolean
    get() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
    }

/**
 * Parses the receiver as HTML into a styled `Spanned`. Compact mode puts single line breaks
 * between block-level elements instead of blank lines.
 */
val String.getFromHtml: Spanned
    get() {
        return Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    }

/**
 * Builds the share text in three steps. First, a sentence with the app name joined in. Second,
 * `String.format` runs over that sentence, which has no format specifiers of its own, so the two
 * extra app-name arguments go unused. Third, a space and the store listing address for this
 * Context's `packageName` are appended.
 */
val Context.getShareMassage: String
    get() {
        val para1 =
            "Download this amazing " + getStringRes(R.string.app_name) + " app from play store, Please search in play store or Click on the link given below to download. "
        val para2 = "https://play.google.com/store/apps/details?id=$packageName"
        val shareText = "${String.format(para1, getStringRes(R.string.app_name), getStringRes(R.string.app_name))} $para2"
        return shareText
    }

/**
 * Reading this has a side effect: it sets the Activity's `volumeControlStream` to `STREAM_MUSIC`,
 * so the hardware volume keys adjust media volume while the Activity is in front. It returns
 * current/max media volume as a fraction, for example 7/15 ≈ 0.47. It returns 0 when muted.
 */
val Activity.getVolume: Float
    get() {
        volumeControlStream = AudioManager.STREAM_MUSIC
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val actualVolume: Float =
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val maxVolume: Float =
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        return actualVolume / maxVolume
    }

/**
 * Builds the path fresh on each call from the external storage root. On API 29 and above it
 * appends the separator and the Pictures directory name, giving `<root>/Pictures`. Below that it
 * returns the root alone.
 */
fun getFILE_BASE_PATH(): String {
    var FILE_BASE_PATH: String
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        FILE_BASE_PATH =
            Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_PICTURES
    } else {
        FILE_BASE_PATH = Environment.getExternalStorageDirectory().absolutePath
    }
    return FILE_BASE_PATH
}

/**
 * Default reward payload: `false`, an empty message, and a data object holding -1, -1 and an empty
 * list. Readers see these values until something assigns a real response.
 */
var giftRewardCardLiveResponse: GiftRewardModel =
    GiftRewardModel(false, "", GiftRewardDataModel(-1, -1, ArrayList()))

/**
 * Starts false on each process start. It is a plain var with no synchronization, so it is set and
 * read by whichever code shows the reward dialog.
 */
var isGiftRewardCardDialogShowing: Boolean = false

/**
 * -1 is not a valid list index, so it matches no item until a real index is stored.
 */
var lastShowGiftRewardCardDataIndex: Int = -1

/**
 * Fixed event-name strings. Most values equal their identifiers, so a search for a name in
 * recorded output finds the constant, but the exceptions below need a search by value.
 */
const val App_open = "App_open"
const val Viewed = "Viewed"
const val Continue = "Continue"
const val Onboarding_screen1_viewed = "Onboarding_screen1_viewed"
const val Onboarding_screen1_next_clicked = "Onboarding_screen1_next_clicked"
const val Onboarding_screen1_skip_clicked = "Onboarding_screen1_skip_clicked"
const val Onboarding_screen2_viewed = "Onboarding_screen2_viewed"
const val Onboarding_screen2_next_clicked = "Onboarding_screen2_next_clicked"
const val Onboarding_screen2_skip_viewed = "Onboarding_screen2_skip_viewed"
const val Onboarding_screen3_viewed = "Onboarding_screen3_viewed"
const val Onboarding_screen3_start_clicked = "Onboarding_screen3_start_clicked"
/**
 * Holds the same string as `baloon_game_completed` further down, so either identifier yields one
 * identical value.
 */
const val aloon_game_completed = "baloon_game_completed"
const val user_offline = "user_offline"
/**
 * The value carries a prefix that the identifier lacks. Search by the string, not the identifier,
 * when matching recorded names.
 */
const val home_viewed = "HET_home_viewed"
const val home_learning_clicked = "home_learning_clicked"
const val home_lessons_clicked = "home_lessons_clicked"
const val home_games_clicked = "home_games_clicked"
const val home_transaltor_clicked = "home_transaltor_clicked"
const val home_document_translator_clicked = "home_document_translator_clicked"
const val home_dictioanry_clicked = "home_dictioanry_clicked"
const val home_articles_clicked = "home_articles_clicked"
const val home_news_clicked = "home_news_clicked"
const val home_quick_translate_clicked = "home_quick_translate_clicked"
const val home_courses_clicked = "home_courses_clicked"
const val home_menu_viewed = "home_menu_viewed"
const val home_menu_spellchecker_clicked = "home_menu_spellchecker_clicked"
const val home_menu_translator_clicked = "home_menu_translator_clicked"
const val home_menu_scanner_clicked = "home_menu_scanner_clicked"
const val home_menu_pronunciation_clicked = "home_menu_pronunciation_clicked"
const val home_menu_learning_clicked = "home_menu_learning_clicked"
const val home_menu_lessons_clicked = "home_menu_lessons_clicked"
const val home_menu_games_clicked = "home_menu_games_clicked"
const val home_menu_document_translator_clicked = "home_menu_document_translator_clicked"
const val home_menu_dictionary_clicked = "home_menu_dictionary_clicked"
const val home_menu_articles_clicked = "home_menu_articles_clicked"
const val home_see_all_courses_clicked = "home_see_all_courses_clicked"
const val home_see_all_long_videos_clicked = "home_see_all_long_videos_clicked"
const val home_see_all_short_videos_clicked = "home_see_all_short_videos_clicked"
const val home_wod_list_clicked = "home_wod_list_clicked"
const val home_monedata_privacy_viewed = "home_monedata_privacy_viewed"
const val home_monedata_privacy_agreed = "home_monedata_privacy_agreed"
const val home_monedata_privacy_disagreed = "home_monedata_privacy_disagreed"
const val home_pronunication_clicked = "home_pronunication_clicked"
const val home_spellchecker_clicked = "home_spellchecker_clicked"
const val home_scanner_clicked = "home_scanner_clicked"
const val home_pronunciation_clicked = "home_pronunciation_clicked"
/**
 * Learning-section names. Several long values wrap onto the next line, but each is still one plain
 * string identical to its identifier.
 */
const val learning_learn_english_clicked = "learning_learn_english_clicked"
const val learning_conversation_clicked = "learning_conversation_clicked"
const val learning_word_and_sentence_clicked = "learning_word_and_sentence_clicked"
const val learning_learn_english_beginner_subscription_displayed =
    "learning_learn_english_beginner_subscription_displayed"
const val learning_learn_english_beginner_clicked = "learning_learn_english_beginner_clicked"
const val learning_learn_english_medium_clicked = "learning_learn_english_medium_clicked"
const val learning_conversation_level_selected = "learning_conversation_level_selected"
const val learning_conversation_level_started = "learning_conversation_level_started"
const val learning_word_and_sentence_history_clicked =
    "learning_word_and_sentence_history_clicked"
const val learning_word_and_sentence_sentence_detail_clicked =
    "learning_word_and_sentence_sentence_detail_clicked"
const val learning_word_and_sentence_word_detailed_clicked =
    "learning_word_and_sentence_word_detailed_clicked"
const val learning_learn_english_beginner_subscription_clicked =
    "learning_learn_english_beginner_subscription_clicked"
const val learning_learn_english_beginner_lesson_clicked =
    "learning_learn_english_beginner_lesson_clicked"
const val learning_learn_english_beginner_lesson_started =
    "learning_learn_english_beginner_lesson_started"
const val lessons_daywise_clicked = "lessons_daywise_clicked"
const val lessons_vocabulary_clicked = "lessons_vocabulary_clicked"
const val lessons_pronunciation_clicked = "lessons_pronunciation_clicked"
const val lessons_daywise_lesson_clicked = "lessons_daywise_lesson_clicked"
const val lessons_vocabulary_title_clicked = "lessons_vocabulary_title_clicked"
const val lessons_daywise_lesson_chapter_started = "lessons_daywise_lesson_chapter_started"
const val lessons_vocabulary_title_detailed_clicked =
    "lessons_vocabulary_title_detailed_clicked"
const val lessons_daywise_lesson_chapter_started_next =
    "lessons_daywise_lesson_chapter_started_next"
/**
 * Game-section names. The balloon entries spell "baloon" in both identifier and value, and the
 * value must stay exactly as written to keep matching.
 */
const val baloon_game_started = "baloon_game_started"
const val baloon_game_completed = "baloon_game_completed"
const val games_word_clicked = "games_word_clicked"
const val games_sentence_clicked = "games_sentence_clicked"
const val games_word_search_clicked = "games_word_search_clicked"
const val games_balloon_clicked = "games_balloon_clicked"
const val hangman_game_hint_taken = "hangman_game_hint_taken"
const val games_scrabble_clicked = "games_scrabble_clicked"
const val games_hangman_clicked = "games_hangman_clicked"
const val games_spot_error_clicked = "games_spot_error_clicked"
const val games_jumble_sentence_clicked = "games_jumble_sentence_clicked"
const val word_game_prepare_exam_clicked = "word_game_prepare_exam_clicked"
const val word_game_start_exam_clicked = "word_game_start_exam_clicked"
const val word_game_result_clicked = "word_game_result_clicked"
const val word_game_question_bank_clicked = "word_game_question_bank_clicked"
const val sentence_game_prepare_exam_clicked = "sentence_game_prepare_exam_clicked"
const val sentence_game_start_exam_clicked = "sentence_game_start_exam_clicked"
const val sentence_game_result_clicked = "sentence_game_result_clicked"
const val sentence_game_question_bank_clicked = "sentence_game_question_bank_clicked"
const val word_game_prepare_exam_started = "word_game_prepare_exam_started"
const val word_game_start_exam_started = "word_game_start_exam_started"
const val word_game_prepare_exam_completed = "word_game_prepare_exam_completed"
const val word_game_start_exam_completed = "word_game_start_exam_completed"
const val word_search_game_started = "word_search_game_started"
const val word_search_game_won = "word_search_game_won"
const val word_search_game_lost = "word_search_game_lost"
const val hangman_game_started = "hangman_game_started"
const val hangman_game_won = "hangman_game_won"
const val hangman_game_lost = "hangman_game_lost"
const val scrabble_sentence_game_started = "scrabble_sentence_game_started"
const val scrabble_sentence_game_refreshed = "scrabble_sentence_game_refreshed"
const val jumble_sentence_game_started = "jumble_sentence_game_started"
const val jumble_sentence_game_refreshed = "jumble_sentence_game_refreshed"
const val sentence_game_prepare_exam_started = "sentence_game_prepare_exam_started"
const val sentence_game_start_exam_started = "sentence_game_start_exam_started"
const val sentence_game_prepare_exam_completed = "sentence_game_prepare_exam_completed"
const val sentence_game_start_exam_completed = "sentence_game_start_exam_completed"
/**
 * Names for notification and video playback steps. Some identifiers and values begin with a
 * capital letter, and that case is part of the string.
 */
const val short_videos_work_manager_notification_created =
    "short_videos_work_manager_notification_created"
const val short_videos_work_manager_notification_clicked =
    "short_videos_work_manager_notification_clicked"
const val Short_videos_played = "Short_videos_played"
const val short_video_rewarded_ads_appeared = "short_video_rewarded_ads_appeared"
const val short_video_rewarded_ads_clicked = "short_video_rewarded_ads_clicked"
const val short_video_rewarded_ads_closed = "short_video_rewarded_ads_closed"
const val Short_videos_swiped = "Short_videos_swiped"
const val short_video_load_more_clicked = "short_video_load_more_clicked"
const val Short_videos_tap_clicked = "Short_videos_tap_clicked"
const val wod_morning_notification_created = "wod_morning_notification_created"
const val wod_morning_notification_clicked = "wod_morning_notification_clicked"
const val wod_reminder_notification_created = "wod_reminder_notification_created"
const val wod_reminder_notification_clicked = "wod_reminder_notification_clicked"
const val wod_viewed = "wod_viewed"
const val wod_saved = "wod_saved"
const val wod_shared = "wod_shared"
const val long_videos_back = "long_videos_back"
const val long_videos_viewed = "long_videos_viewed"
const val long_videos_played = "long_videos_played"
const val long_video_rewarded_ads_appeared = "long_video_rewarded_ads_appeared"
const val long_video_rewarded_ads_clicked = "long_video_rewarded_ads_clicked"
const val long_video_rewarded_ads_closed = "long_video_rewarded_ads_closed"
const val wod_work_manager_notification_created = "wod_work_manager_notification_created"
/**
 * Quick-translate names, covering permission, tutorial, consent, reward and purchase steps. Some
 * values spell "permisssion" with three s's, and that spelling is part of the value.
 */
const val setup_quick_translate_clicked = "setup_quick_translate_clicked"
const val quick_translate_text_translated = "quick_translate_text_translated"
const val quick_translate_hover_tutorial_clicked = "quick_translate_hover_tutorial_clicked"
const val quick_translate_how_to_use_tutorial_clicked =
    "quick_translate_how_to_use_tutorial_clicked"
const val quick_translate_accessibility_permisssion_viewed =
    "quick_translate_accessibility_permisssion_viewed"
const val quick_translate_accessibility_permisssion_given =
    "quick_translate_accessibility_permisssion_given"
const val quick_translate_appear_top_permission_viewed =
    "quick_translate_appear_top_permission_viewed"
const val quick_translate_appear_top_permission_given =
    "quick_translate_appear_top_permission_given"
const val quick_translate_text_hovered = "quick_translate_text_hovered"
const val quick_translate_display_over_apps_permission_granted =
    "quick_translate_display_over_apps_permission_granted"
const val quick_translate_reward_granted = "quick_translate_reward_granted"
const val quick_translate_whatsapp_tutorial_clicked = "quick_translate_whatsapp_tutorial_clicked"
const val quick_translate_display_over_apps_permission_viewed =
    "quick_translate_display_over_apps_permission_viewed"
const val quick_translate_whatsapp_chat_translated = "quick_translate_whatsapp_chat_translated"
const val quick_translate_watch_ad_clicked = "quick_translate_watch_ad_clicked"
const val quick_translate_watch_ad_extended_clicked = "quick_translate_watch_ad_extended_clicked"
const val quick_translate_user_consent_viewed = "quick_translate_user_consent_viewed"
const val quick_translate_user_consent_given = "quick_translate_user_consent_given"
const val quick_translate_permission_granted = "quick_translate_permission_granted"
const val media_projection_permission_granted= "media_projection_permission_granted"
const val quick_translate_premium_exhaust_nudges_appeared="quick_translate_premium_exhaust_nudges_appeared"
const val quick_translate_premium_exhaust_nudges_clicked="quick_translate_premium_exhaust_nudges_clicked"
const val quick_translate_tutorial_viewed="quick_translate_tutorial_viewed"
const val quick_translate_disable_clicked="quick_translate_disable_clicked"
const val quick_translate_disabled ="quick_translate_disabled"
const val quick_translate_enabled ="quick_translate_enabled"
const val quick_translate_grant_permission_clicked ="quick_translate_grant_permission_clicked"
const val quick_translate_initiated ="quick_translate_initiated"
const val quick_translate_viewed ="quick_translate_viewed"
const val quick_translate_plan_selected ="quick_translate_plan_selected"
const val quick_translate_plan_purchased="quick_translate_plan_purchased"
/**
 * Ad-related names for the splash and launch screens and for forward and backward interstitials in
 * each section.
 */
const val appopen_ads_viewed="appopen_ads_viewed"
const val app_launch_ad_impression="app_launch_ad_impression"
const val splash_interstitial_ads_viewed="splash_interstitial_ads_viewed"
const val home_bottom_menu_translator_clicked="home_bottom_menu_translator_clicked"
const val home_bottom_menu_pdf_translator_clicked="home_bottom_menu_pdf_translator_clicked"
const val home_bottom_menu_news_clicked="home_bottom_menu_news_clicked"
const val games_forward_interstitial_ads="games_forward_interstitial_ads"
const val home_news_see_all_clicked="home_news_see_all_clicked"
const val home_news_nudges_appeared="home_news_nudges_appeared"
const val home_news_nudges_clicked="home_news_nudges_clicked"
const val home_news_nudges_closed="home_news_nudges_closed"
const val wod_interstitial_ads_viewed="wod_interstitial_ads_viewed"
const val home_wod_nudges_appeared="home_wod_nudges_appeared"
const val home_wod_nudges_clicked="home_wod_nudges_clicked"
const val home_wod_nudges_closed="home_wod_nudges_closed"
const val learning_forward_interstitial_ads="learning_forward_interstitial_ads"
const val lessons_forward_interstitial_ads ="lessons_forward_interstitial_ads"
const val spell_checker_forward_interstitial_ads ="spell_checker_forward_interstitial_ads"
const val spellchecker_word_checked ="spellchecker_word_checked"
const val translator_forward_interstitial_ads ="translator_forward_interstitial_ads"
const val translator_backward_interstitial_ads ="translator_backward_interstitial_ads"
/**
 * Translator screen names start with a capital T in both identifier and value, unlike the
 * lower-case `translator_*` ad names just above.
 */
const val Translator_typing_started ="Translator_typing_started"
const val Translator_Translate_button_clicked ="Translator_Translate_button_clicked"
const val Translator_from_language_changed ="Translator_from_language_changed"
const val Translator_to_language_changed ="Translator_to_language_changed"
const val Translator_typebox_voice_clicked ="Translator_typebox_voice_clicked"
const val Translator_typebox_scanner_clicked ="Translator_typebox_scanner_clicked"
const val Translator_spellcheck_button_clicked ="Translator_spellcheck_button_clicked"
const val Translator_resultbox_copy_clicked ="Translator_resultbox_copy_clicked"
const val Translator_resultbox_share_clicked ="Translator_resultbox_share_clicked"
const val Translator_resultbox_pronunciation_clicked ="Translator_resultbox_pronunciation_clicked"
const val scanner_forward_interstitial_ads ="scanner_forward_interstitial_ads"
const val scanner_backward_interstitial_ads ="scanner_backward_interstitial_ads"
const val scanner_demo_clicked ="scanner_demo_clicked"
const val scanner_text_scanned="scanner_text_scanned"
const val scanner_result_showed="scanner_result_showed"
const val pdf_translator_forward_interstitial_ads ="pdf_translator_forward_interstitial_ads"
const val news_work_manager_notification_created ="news_work_manager_notification_created"
const val news_work_manager_notification_clicked ="news_work_manager_notification_clicked"
const val news_list_clicked ="news_list_clicked"
/**
 * Premium, news, pronunciation, dictionary and document names. The two
 * `dictionary_*_button_clikced` values keep that spelling.
 */
const val premium_page_plan_selected ="premium_page_plan_selected"
const val premium_page_plan_purchased ="premium_page_plan_purchased"
const val news_tap_to_translate ="news_tap_to_translate"
const val news_select_to_translate ="news_select_to_translate"
const val news_pronunciation_clicked ="news_pronunciation_clicked"
const val news_translate_in_hindi_clicked ="news_translate_in_hindi_clicked"
const val news_share_clicked ="news_share_clicked"
const val news_read_more_clicked ="news_read_more_clicked"
const val news_expand_clicked ="news_expand_clicked"
const val news_word_clicked ="news_word_clicked"
const val pronunciation_forward_interstitial_ads ="pronunciation_forward_interstitial_ads"
const val pronunciation_listened ="pronunciation_listened"
const val hybrid_mode_clicked ="hybrid_mode_clicked"
const val online_dictionary_share_button_clicked ="online_dictionary_share_button_clicked"
const val offline_dictionary_share_button_clicked ="offline_dictionary_share_button_clicked"
const val offline_dictionary_downloading_started ="offline_dictionary_downloading_started"
const val offline_dictionary_downloading_completed ="offline_dictionary_downloading_completed"
const val dictionary_spellcheck_button_clicked ="dictionary_spellcheck_button_clicked"
const val dictionary_forward_interstitial_ads ="dictionary_forward_interstitial_ads"
const val dictionary_backward_interstitial_ads ="dictionary_backward_interstitial_ads"
const val dictionary_offline_button_clikced ="dictionary_offline_button_clikced"
const val dictionary_online_button_clikced ="dictionary_online_button_clikced"
const val document_translator_plus_button_clicked ="document_translator_plus_button_clicked"
const val pdf_translator_backward_interstitial_ads ="pdf_translator_backward_interstitial_ads"
const val select_pdf_button_clicked ="select_pdf_button_clicked"
const val document_translator_pdf_uploaded ="document_translator_pdf_uploaded"
const val document_translator_meaning_result_shown ="document_translator_meaning_result_shown"
const val articles_pdf_translator_clicked ="articles_pdf_translator_clicked"
const val articles_content_clicked ="articles_content_clicked"
const val articles_forward_interstitial_ads ="articles_forward_interstitial_ads"
const val articles_backward_interstitial_ads ="articles_backward_interstitial_ads"
const val articles_pronunciation_button_clicked ="articles_pronunciation_button_clicked"
const val articles_meaning_result_shown ="articles_meaning_result_shown"
const val pdf_translator_notification_created ="pdf_translator_notification_created"
const val pdf_translator_notification_clicked ="pdf_translator_notification_clicked"
const val news_viewed ="news_viewed"
const val news_interstitial_ads_viewed ="news_interstitial_ads_viewed"
/**
 * Location permission, premium nudge, quick-translate tile and notification names, plus the two
 * PDF translator setting states.
 */
const val home_location_permission_denied ="home_location_permission_denied"
const val home_location_permission_given ="home_location_permission_given"
const val premium_nudges_reward_granted ="premium_nudges_reward_granted"
const val premium_nudges_plan_purchased ="premium_nudges_plan_purchased"
const val premium_nudges_plan_selected ="premium_nudges_plan_selected"
const val premium_nudges_watch_ad_clicked ="premium_nudges_watch_ad_clicked"
const val premium_nudges_close_button_clicked ="premium_nudges_close_button_clicked"
const val premium_nudges_appeared ="premium_nudges_appeared"
const val premium_page_watch_ad_extended_clicked ="premium_page_watch_ad_extended_clicked"
const val premium_page_reward_granted ="premium_page_reward_granted"
const val premium_page_watch_ad_clicked ="premium_page_watch_ad_clicked"
const val premium_page_viewed ="premium_page_viewed"
const val home_quick_translate_tiles_appeared ="home_quick_translate_tiles_appeared"
const val home_quick_translate_tiles_clicked ="home_quick_translate_tiles_clicked"
const val home_quick_translate_nudges_appeared ="home_quick_translate_nudges_appeared"
const val home_quick_translate_nudges_clicked ="home_quick_translate_nudges_clicked"
const val home_quick_translate_bottom_menu_icon_clicked ="home_quick_translate_bottom_menu_icon_clicked"
const val news_alarm_notification_created ="news_alarm_notification_created"
const val news_alarm_notification_clicked ="news_alarm_notification_clicked"
const val home_qt_notification_disable ="home_qt_notification_disable"
const val home_qt_notification_created ="home_qt_notification_created"
const val home_qt_notification_clicked ="home_qt_notification_clicked"
const val pdf_translator_setting_enabled ="pdf_translator_setting_enabled"
const val pdf_translator_setting_disabled ="pdf_translator_setting_disabled"
/**
 * Keys for the selected language pairs. The quick-translator pair uses separate keys, so its
 * source and target are stored apart from the main translator's pair.
 */
const val SELECTED_LANGUAGE_IS = "selected_language_is"
const val SELECTED_SOURCE_LANGUAGE = "selected_source_language"
const val SELECTED_TARGET_LANGUAGE = "selected_target_language"
const val SELECTED_SOURCE_LANGUAGE_QUICK_TRANSLATOR = "selected_source_language_quick_translator"
const val SELECTED_TARGET_LANGUAGE_QUICK_TRANSLATOR = "selected_target_language_quick_translator"


/**
 * Runs only when the Activity's `getBoolean` returns true for `IS_NEED_TO_SHOW_RATE_DIALOG`;
 * otherwise it does nothing. It clears `isAppOpenAdShow` first, so the flag is already false while
 * the dialog is being built and shown.
 */
fun showRateDialog(activity: Activity) {
    if (activity.getBoolean("IS_NEED_TO_SHOW_RATE_DIALOG")) {
        isAppOpenAdShow = false
        val dialog = Dialog(activity)
        // The no-title feature must be requested before `setContentView`. Requesting a window
        // feature after content is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches do not dismiss this dialog. Only the two buttons or a
        // qualifying smiley choice close it.
        dialog.setCancelable(false)
        // A transparent window background lets the layout's own shapes show without the default
        // dialog frame. A Dialog has its window from construction, so the `!!` holds here.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_finish_alert)

        // These lookups must come after `setContentView`, because before it the views do not exist
        // and `findViewById` returns null.
        val ratingBar = dialog.findViewById<SmileRating>(R.id.smile_rating)
        val yesButton = dialog.findViewById<Button>(R.id.btn_yes)
        // "No" only dismisses. It writes nothing through `save`, so the flag the guard reads is
        // unchanged and a later call can show the dialog again.
        dialog.findViewById<Button>(R.id.btn_no).setOnClickListener {
            isAppOpenAdShow = false
            dialog.dismiss()
        }

        // "Yes" also only dismisses and saves nothing. The try/catch prints any exception from
        // `dismiss` instead of letting it escape the click handler.
        yesButton.setOnClickListener {
            try {
                isAppOpenAdShow = false
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Low ratings open the feedback dialog, high ratings open the store page
        ratingBar.setOnSmileySelectionListener { smiley, _ ->
            if (smiley == 0 || smiley == 1 || smiley == 2) {
                // Smiley values 0, 1 and 2 take this branch. For example, choosing 1 stores the
                // review marker, stores false for the guard key, opens
                // `FeedbackUtils.feedbackDialog`, and then closes this dialog.
                isAppOpenAdShow = false
                // Both state writes happen before the next dialog opens. They use the same key
                // string the guard at the top checks.
                activity.save("review", "yes")
                activity.save("IS_NEED_TO_SHOW_RATE_DIALOG", false)
                FeedbackUtils.feedbackDialog(activity)
                dialog.dismiss()
            } else if (smiley == 3 || smiley == 4) {
                // Values 3 and 4 take this branch and perform the same two writes. Any other value
                // matches neither branch and leaves the dialog open.
                isAppOpenAdShow = false
                activity.save("review", "yes")
                activity.save("IS_NEED_TO_SHOW_RATE_DIALOG", false)
                // Passes this Activity's own `packageName`, so the rating target is always the
                // running app.
                rateApp(activity, activity.packageName)
                dialog.dismiss()
            }
        }
        // Showing a Dialog whose Activity is already finishing can fail with a bad window token.
        // In that case this check skips `show`, and the dialog is never displayed.
        if (!activity.isFinishing){
            dialog.show()
        }
    }
}
