/*
 * Decides whether a forward ad should be shown when the user opens one of the dashboard features
 * named by the constants below, and reports the answer through a callback. The stored config JSON
 * from DBUtil is parsed with Gson. Users flagged as ad-free, or still inside a rewarded premium
 * window, are refused. Otherwise a per-feature open counter in Preferences is read and bumped, and
 * the matching config entry's enable flag and frequency decide. The counter write happens only
 * after the ad-free and config checks pass, so those early exits leave the counts unchanged.
 */
package com.branorex.english.translate.language.word.dictionary.utils

import android.content.Context
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.db.DBUtil

/**
 * Stateless holder; the only state it touches is the Preferences counters keyed by feature name
 * plus "_open" and the flags read through the context.
 */
object DashboardForwardAdsValidation {
    /**
     * A type argument is compared with these constants to choose a counter, and with each entry's
     * type field to find its config, so a value must match both to get a decision.
     */
    const val TRANSLATOR: String = "translator"
    const val DICTIONARY: String = "dictionary"
    const val SPELL_CHECKER: String = "spell_checker"
    const val PRONUNCIATION: String = "pronunciation"
    const val PDF_TRANSLATOR: String = "pdf_translator"
    const val LESSONS: String = "lessons"
    const val GAMES: String = "games"
    const val EDUCATIONAL_INSTITUTES: String = "educational_institutes"
    const val HISTORY: String = "history"

    const val CHAT_TRANSLATOR: String = "chat_translator"
    const val SAVED_WORK: String = "saved_work"
    const val LEARNING: String = "learning"
    const val WORD_OF_THE_DAY: String = "word_of_the_day"
    const val SCANNER: String = "scanner"
    const val LEARN_FROM_NEWS: String = "learn_from_news"

    /**
     * Calls onValidate synchronously with true to show the ad and false to skip it; a type that
     * matches none of the branches below gets false without touching any counter.
     */
    fun checkAdValidation(
        type: String,
        context: Context,
        onValidate: (Boolean) -> Unit
    ) {
        try {
            // Parsing comes first, so a malformed config string throws here and ends in the catch,
            // which answers true; a null string from DBUtil makes Gson return null, which is
            // handled at the null check below.
            val dbForwardAdsConfigModel = Gson().fromJson<DBForwardAdsConfig?>(
                DBUtil.getDashboardForwardAdConfig(),
                DBForwardAdsConfig::class.java
            )

            // No forward ads for users with ads removed or an active rewarded premium period
            if (((context.contain("is_ads_removed") && context.getBoolean("is_ads_removed"))
                        || (context.contain("rewarded_premium_time_key"
                ) && context.getString("rewarded_premium_time_key"
                ).isNotEmpty() &&
                        System.currentTimeMillis() < context.getString("rewarded_premium_time_key"
                ).toLong())
                        )
            ) {
                // Reached when ads are removed, or when the stored rewarded premium time, parsed
                // as milliseconds, is still later than the current time; returning here skips
                // every counter update below.
                onValidate.invoke(false)
                return
            }

            // A missing config disables forward ads entirely rather than falling back to showing
            // them.
            if (dbForwardAdsConfigModel == null) {
                onValidate.invoke(false)
                return
            }
            if (dbForwardAdsConfigModel.listConfig == null) {
                onValidate.invoke(false)
                return
            }

            // isShowAds defaults to false, so an unknown type, a missing entry or a disabled entry
            // all end in no ad.
            var isShowAds = false
            // isCount holds the count before this open is recorded, and the decision below uses
            // that old value.
            var isCount = 0
            var isModelValid: DBForwardAdsConfigModel? = null;
            when (type) {
                SPELL_CHECKER -> {
                    // Every branch follows the same pattern: read the feature's own counter, store
                    // it plus one, then look up the first config entry whose type equals the
                    // argument, skipping null entries.
                    isCount = Preferences.getInstance(context).getIntData(
                        "spell_checker_open"
                    )
                    Preferences.getInstance(context)
                        .setIntData("spell_checker_open", isCount + 1)

                    // If several entries share a type, find returns the first; if none matches,
                    // isModelValid stays null and no ad is shown, although the counter was still
                    // advanced.
                    isModelValid = dbForwardAdsConfigModel.listConfig?.find { it?.type == type }
                }

                TRANSLATOR -> {
                    isCount = Preferences.getInstance(context).getIntData(
                        "translator_open"
                    )
                    Preferences.getInstance(context)
                        .setIntData("translator_open", isCount + 1)

                    // listConfig was already checked for null above, so the non-null assertion
                    // does not throw here.
                    isModelValid = dbForwardAdsConfigModel.listConfig!!.find { it?.type == type }

                }

                PRONUNCIATION -> {
                    isCount = Preferences.getInstance(context).getIntData(
                        "pronunciation_open"
                    )
                    Preferences.getInstance(context)
                        .setIntData("pronunciation_open", isCount + 1)

                    isModelValid =
                        dbForwardAdsConfigModel.listConfig?.find { it?.type == type }

                }

                PDF_TRANSLATOR -> {
                    isCount = Preferences.getInstance(context).getIntData(
                        "pdf_translator_open"
                    )
                    Preferences.getInstance(context)
                        .setIntData("pdf_translator_open", isCount + 1)
                    isModelValid =
                        dbForwardAdsConfigModel.listConfig?.find { it?.type == type }

                }

                LESSONS -> {
                    isCount = Preferences.getInstance(context).getIntData(
                        "lessons_open"
                    )
                    Preferences.getInstance(context)
                        .setIntData("lessons_open", isCount + 1)
                    isModelValid =
                        dbForwardAdsConfigModel.listConfig?.find { it?.type == type }

                }

                GAMES -> {
                    isCount = Preferences.getInstance(context).getIntData(
                        "games_open"
                    )
                    Preferences.getInstance(context)
                        .setIntData("games_open", isCount + 1)
                    isModelValid =
                        dbForwardAdsConfigModel.listConfig?.find { it?.type == type }

                }

                EDUCATIONAL_INSTITUTES -> {
                    isCount = Preferences.getInstance(context).getIntData(
                        "educational_institutes_open"
                    )
                    Preferences.getInstance(context)
                        .setIntData("educational_institutes_open", isCount + 1)
                    isModelValid =
                        dbForwardAdsConfigModel.listConfig?.find { it?.type == type }

                }

                DICTIONARY -> {
                    isCount = Preferences.getInstance(context).getIntData(
                        "dictionary_open"
                    )
                    Preferences.getInstance(context)
                        .setIntData("dictionary_open", isCount + 1)
                    isModelValid =
                        dbForwardAdsConfigModel.listConfig?.find { it?.type == type }

                }

                HISTORY -> {
                    isCount = Preferences.getInstance(context).getIntData(
                        "history_open"
                    )
                    Preferences.getInstance(context)
                        .setIntData("history_open", isCount + 1)
                    isModelValid =
                        dbForwardAdsConfigModel.listConfig?.find { it?.type == type }

                }

                CHAT_TRANSLATOR -> {
                    isCount = Preferences.getInstance(context).getIntData(
                        "chat_translator_open"
                    )
                    Preferences.getInstance(context)
                        .setIntData("chat_translator_open", isCount + 1)
                    isModelValid =
                        dbForwardAdsConfigModel.listConfig?.find { it?.type == type }

                }

                SAVED_WORK -> {
                    isCount = Preferences.getInstance(context).getIntData(
                        "saved_work_open"
                    )
                    Preferences.getInstance(context)
                        .setIntData("saved_work_open", isCount + 1)
                    isModelValid =
                        dbForwardAdsConfigModel.listConfig?.find { it?.type == type }

                }

                LEARNING -> {
                    isCount = Preferences.getInstance(context).getIntData(
                        "learning_open"
                    )
                    Preferences.getInstance(context)
                        .setIntData("learning_open", isCount + 1)
                    isModelValid =
                        dbForwardAdsConfigModel.listConfig?.find { it?.type == type }

                }

                WORD_OF_THE_DAY -> {
                    isCount = Preferences.getInstance(context).getIntData(
                        "word_of_the_day_open"
                    )
                    Preferences.getInstance(context)
                        .setIntData("word_of_the_day_open", isCount + 1)
                    isModelValid =
                        dbForwardAdsConfigModel.listConfig?.find { it?.type == type }

                }

                SCANNER -> {
                    isCount = Preferences.getInstance(context).getIntData(
                        "scanner_open"
                    )
                    Preferences.getInstance(context)
                        .setIntData("scanner_open", isCount + 1)
                    isModelValid =
                        dbForwardAdsConfigModel.listConfig?.find { it?.type == type }

                }

                LEARN_FROM_NEWS -> {
                    isCount = Preferences.getInstance(context).getIntData(
                        "learn_from_news_open"
                    )
                    Preferences.getInstance(context)
                        .setIntData("learn_from_news_open", isCount + 1)
                    isModelValid =
                        dbForwardAdsConfigModel.listConfig?.find { it?.type == type }

                }

            }
            // Skip the ad on the first open and whenever the open count is a multiple of the frequency
            if (isModelValid != null) {
                if (isModelValid.isEnable) {
                    if (isModelValid.frequency != null) {
                        // Worked example with frequency 3: previous counts 0,1,2,3,4,5,6 give
                        // skip, show, show, skip, show, show, skip, so the first open never shows
                        // an ad and every third open after it is skipped.
                        if (isCount == 0 || isCount % isModelValid.frequency!! == 0) {
                            isShowAds = false
                        } else {
                            isShowAds = true
                        }
                    } else {
                        // With no frequency configured, an enabled entry shows the ad on every
                        // open, including the first.
                        isShowAds = true
                    }

                }
            }
            onValidate.invoke(isShowAds)
        } catch (e: Exception) {
            // Any exception in the steps above, whether from parsing, Preferences or the
            // comparisons, answers true, so failures lean towards showing the ad.
            onValidate.invoke(true)
        }

    }

}
