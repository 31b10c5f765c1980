/*
 * Stores and reads app settings as key/value pairs in one private SharedPreferences file through
 * Context extension functions. Each save overload writes one typed value, and each getter reads
 * that type back, falling back to a default when the key is absent. A key must be read with the
 * same type it was saved with, because SharedPreferences throws ClassCastException on a type
 * mismatch. contain, removeKey and clearPrefs let callers check for, drop or wipe stored entries.
 */
package com.branorex.english.translate.language.word.dictionary.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * Every function here opens the file by this name, so changing it leaves earlier saved values
 * unreachable rather than migrated.
 */
const val PrefsFileName = "mansShirt_shared_prefs"
const val GDPR_CONCERN = "GDPR_CONCERN"
const val IS_ON_BOARDING_COMPLETED = "is_on_boarding_completed"
const val IS_USER_ACCEPT_ACCESSIBILITY_CONSENT = "is_user_accept_accessibility_consent"
const val IS_ON_BOARDING_QUICK_TRANSLATE_COMPLETED = "is_on_boarding_quick_translate_completed"
const val SEARCH_ICON_POSITION = "search_icon_position"
const val IS_NEED_TO_SHOW_RATE_DIALOG = "IS_NEED_TO_SHOW_RATE_DIALOG"
const val IS_QUICK_TRANSLATOR_ENABLED = "is_quick_translator_enabled"
const val IS_USER_NOTIFY_HOME_PAGE_FOR_QT = "is_user_notify_home_page_for_qt"
const val IS_USER_NAVIGATE_FIRST_TIME_QT = "is_user_navigate_first_time_qt"
const val IS_ADS_REMOVED = "is_ads_removed"
const val SAVE_QUICK_TRANSLATOR_RESPONSE = "save_quick_translator_response"
const val QUICK_TRANSLATE_HYBRID_MODE = "quick_translate_hybrid_mode"
const val TRANSLATOR_COUNT_FOR_QT_NUDGE = "translator_count_for_qt_nudge"
const val STORE_QUICK_TRANSLATOR_NUDGE_DATE = "store_quick_translator_nudge_date"
const val SAVE_SUBSCRIPTION_RESPONSE = "save_subscription_response"
const val USED_REWARDED_CHARACTER_COUNT_KEY = "used_rewarded_character_count_key"
const val TOTAL_REWARDED_CHARACTER_COUNT_KEY = "TOTAL_REWARDED_CHARACTER_COUNT_KEY"

const val SELCTED_LAN = "selcted_lan"

const val INTERMEDIATE_TEST_PASS_KEY = "intermediate test"
const val SAVE_TEST_DATA = "save test data"

const val SAVE_ROUND_COLOR = "round background"

const val TOTAL_COIN_KEY = "total coin"
const val TOTAL_BONUS_COIN_KEY = "total bonus coin"
const val TOTAL_DIAMOND_KEY = "total diamond"

const val REWARDED_PREMIUM_TIME_KEY = "rewarded_premium_time_key"

const val SAVE_ROUND_PROGRESSBAR = "save progressbar value"

const val TEST_1_ROUNDS_UNLOCK = "test 1 round unlock"
const val UNLOCK_DIAMOND_ROUND_LIST = "unlock diamond rounds"

const val CURRENT_DATE: String = "current date"

const val PREMIUM_TOOLTIP_KEY = "premium_tooltip_key"

/**
 * These two keys are var, unlike the const keys above, so any code can reassign them and change
 * which entry later reads and writes use.
 */
var key_dialog = "key_dialog"
var key_AD = "key_AD"

/**
 * Returns the same file the helpers below use, so values written through save are visible through
 * this property too.
 */
val Context.getPrefs: SharedPreferences
    get() = getSharedPreferences(PrefsFileName, Context.MODE_PRIVATE)

@SuppressLint("ApplySharedPref")
fun Context.save(
    fKey: String,
    fValue: Boolean
) {
    val prefs = getSharedPreferences(PrefsFileName, Context.MODE_PRIVATE)
    // apply() updates the in-memory copy at once and writes to disk in the background, so a
    // getBoolean right after sees the new value.
    prefs.edit().putBoolean(fKey,fValue).apply()
}

@SuppressLint("ApplySharedPref")
fun Context.save(
    fKey: String,
    fValue: Float
) {
    val prefs = getSharedPreferences(PrefsFileName, Context.MODE_PRIVATE)
    prefs.edit().putFloat(fKey,fValue).apply()
}

@SuppressLint("ApplySharedPref")
fun Context.save(
    fKey: String,
    fValue: Int
) {
    val prefs = getSharedPreferences(PrefsFileName, Context.MODE_PRIVATE)
    prefs.edit().putInt(fKey,fValue).apply()
}

@SuppressLint("ApplySharedPref")
fun Context.save(
    fKey: String,
    fValue: Long
) {
    val prefs = getSharedPreferences(PrefsFileName, Context.MODE_PRIVATE)
    prefs.edit().putLong(fKey,fValue).apply()
}

@SuppressLint("ApplySharedPref")
fun Context.save(
    fKey: String,
    fValue: String
) {
    val prefs = getSharedPreferences(PrefsFileName, Context.MODE_PRIVATE)
    prefs.edit().putString(fKey,fValue).apply()
}

@SuppressLint("ApplySharedPref")
fun Context.clearPrefs(){
    val prefs = getSharedPreferences(PrefsFileName, Context.MODE_PRIVATE)
    // Removes every key in this file, including flags such as IS_ADS_REMOVED and the onboarding
    // flags, so all getters fall back to their defaults afterwards.
    prefs.edit().clear().apply()
}

/**
 * An absent key yields fDefaultValue, false unless the caller passes another.
 */
fun Context.getBoolean(
    fKey: String,
    fDefaultValue: Boolean = false
): Boolean {
    val prefs = getSharedPreferences(PrefsFileName, Context.MODE_PRIVATE)
    return prefs.getBoolean(fKey, fDefaultValue)
}

fun Context.getFloat(
    fKey: String,
    fDefaultValue: Float = 0f
): Float {
    val prefs = getSharedPreferences(PrefsFileName, Context.MODE_PRIVATE)
    return prefs.getFloat(fKey, fDefaultValue)
}

fun Context.getInt(
    fKey: String,
    fDefaultValue: Int = 0
): Int {
    val prefs = getSharedPreferences(PrefsFileName, Context.MODE_PRIVATE)
    return prefs.getInt(fKey, fDefaultValue)
}

fun Context.getLong(
    fKey: String,
    fDefaultValue: Long = 0L
): Long {
    val prefs = getSharedPreferences(PrefsFileName, Context.MODE_PRIVATE)
    return prefs.getLong(fKey, fDefaultValue)
}

fun Context.getString(
    fKey: String,
    fDefaultValue: String = ""
): String {
    val prefs = getSharedPreferences(PrefsFileName, Context.MODE_PRIVATE)
    // The elvis operator guarantees a non-null result; a missing key gives fDefaultValue, an empty
    // string by default.
    return prefs.getString(fKey, fDefaultValue) ?: fDefaultValue
}

/**
 * Tells a stored value apart from an absent one; for example, a saved Int 0 and a missing key both
 * read as 0 through getInt, but only the first returns true here.
 */
fun Context.contain(
    fKey: String
): Boolean {
    val prefs = getSharedPreferences(PrefsFileName, Context.MODE_PRIVATE)
    return prefs.contains(fKey)
}

fun Context.removeKey(
    fKey: String
){
    val prefs = getSharedPreferences(PrefsFileName, Context.MODE_PRIVATE)
    // After removal, the getters return their default values for this key and contain returns
    // false.
    prefs.edit().remove(fKey).apply()
}
