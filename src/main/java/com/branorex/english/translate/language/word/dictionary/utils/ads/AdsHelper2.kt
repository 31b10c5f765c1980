/*
 * Keeps the app's ad-enable settings in one shared AdMobAdsData object that is parsed lazily, and
 * also holds a built-in JSON copy of such settings. prepareAdsEnabledData reads JSON text from
 * DBUtil and parses it with Gson into the companion field adEnabledStatesData2. Every instance
 * shares that field, and once a parse succeeds it is not parsed again. The companion also has a
 * helper that runs a completion action when an ad is turned off or no Activity is present, and
 * five enable defaults, all true.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads

import android.app.Activity
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata.AdMobAdsData

/**
 * Has no state of its own; its methods read and write the companion field.
 */
class AdsHelper2 {

    /**
     * Call this before reading adEnabledStatesData2; once that field holds a value, later calls
     * return at once.
     */
    fun prepareAdsEnabledData() {
        if (adEnabledStatesData2 != null) {
            return
        }
        try {
            val adMobAdsData = DBUtil.getAdMobAdsDataV2()
            // Gson maps the JSON keys onto AdMobAdsData fields; any read or parse exception is
            // caught below.
            adEnabledStatesData2 = Gson().fromJson(adMobAdsData, AdMobAdsData::class.java)
        } catch (e: Exception) {
            // Leaving the field null means the next call reads and parses again.
            adEnabledStatesData2 = null
        }
    }


    /**
     * Returns a fixed JSON document with five sections: interstitial_ads, rewarded_ads,
     * native_ads, banner_ads and app_open_ads. Flags are grouped by screen, such as game,
     * dictionary or lessons, and native_ads nests vocabulary inside lessons. Every flag is true,
     * and banner_ads also carries the home_screen_banner_position string. Nothing here parses this
     * text.
     */
    fun getAdsDataOfflineCopy(): String {
        // trimIndent strips the indentation all lines share; lines indented differently keep their
        // extra spaces, which JSON ignores.
        return """
            {
              "interstitial_ads": {
                "splash": {
                  "splash_interstitial_ad": true
                },
                "game": {
                  "home_game_balloon_game_interstitial_ad": true,
                  "home_game_scrabble_game_interstitial_ad": true,
                  "home_game_spot_error_game_interstitial_ad": true,
                  "home_game_jumble_game_interstitial_ad": true,
                  "home_game_word_game_interstitial_ad": true,
                  "home_game_sentence_game_interstitial_ad": true,
                  "home_game_word_search_game_interstitial_ad": true,
                  "home_game_hangman_game_interstitial_ad": true,
                  "home_game_word_game_start_exam_finish_exam_interstitial_ad": true,
                  "home_game_sentence_game_start_exam_finish_exam_interstitial_ad": true
                },
                "translator": {
                  "home_translator_interstitial_ad": true,
                  "home_translator_back_interstitial_ad": true
                },
                "dictionary": {
                  "home_dictionary_click_interstitial_ad": true,
                  "home_dictionary_online_interstitial_ad": true,
                  "home_dictionary_back_interstitial_ad": true
                },
                "lessons": {
                  "home_lessons_day_wise_click_any_day_interstitial_ad": true,
                  "home_lessons_day_wise_click_any_day_learn_lesson_back_interstitial_ad": true,
                  "home_lessons_vocabulary_click_on_any_vocabulary_back_interstitial_ad": true
                },
                "learning": {
                  "home_learning_word_sentence_back_interstitial_ad": true,
                  "home_learning_conversation_interstitial_ad": true,
                  "home_learning_conversation_click_on_any_interstitial_ad": true
                },
                "chat_translator": {
                  "home_chat_translator_back_interstitial_ad": true
                },
                "learn_english_from_news": {
                  "home_learn_english_from_news_back_interstitial_ad": true,
                  "home_learn_english_from_news_click_any_news_interstitial_ad": true
                },
                "spell_checker": {
                  "home_menu_spell_checker_back_interstitial_ad": true
                },
                "pronunciation": {
                  "home_menu_pronunciation_interstitial_ad": true,
                  "home_menu_pronunciation_back_interstitial_ad": true
                }
              },
              "rewarded_ads": {
                "dictionary": {
                  "home_dictionary_offline_rewarded_ad": true
                },
                "lessons": {
                  "home_lessons_vocabulary_back_rewarded_ad": true
                },
                "chat_translator": {
                  "home_chat_translator_extend_premium_rewarded_ad": true
                },
                "educational_institute": {
                  "home_educational_institute_pop_up_watch_video_rewarded_ad": true
                }
              },
              "native_ads": {
                "onboard_native_ad": true,
                "onboard_lang_native_ad": true,
              "open_app_home_native_ad": true,
                "game": {
                  "home_game_native_ad": true,
                  "home_game_balloon_game_native_ad": true,
                  "home_game_scrabble_game_native_ad": true,
                  "home_game_spot_error_game_native_ad": true,
                  "home_game_jumble_game_native_ad": true,
                  "home_game_word_game_native_ad": true
                },
                "translator": {
                  "home_translator_native_ad": true
                },
                "dictionary": {
                  "home_dictionary_native_ad": true
                },
                "lessons": {
                  "home_lessons_native_ad": true,
                  "home_lessons_day_wise_native_ad": true,
                  "home_lessons_day_wise_click_any_day_learn_lesson_native_ad": true,
                  "vocabulary": {
                    "home_vocabulary_native_ad": true,
                    "home_vocabulary_click_on_any_vocabulary_native_ad": true,
                    "home_vocabulary_click_on_any_vocabulary_again_click_on_any_vocabulary_native_ad": true
                  }
                },
                "learning": {
                  "home_learning_native_ad": true,
                  "home_learning_word_sentence_native_ad": true,
                  "home_learning_conversation_native_ad": true
                },
                "chat_translator": {
                  "home_chat_translator_native_ad": true
                },
                "learn_english_from_news": {
                  "home_learn_english_from_news_native_ad": true
                }
              },
              "banner_ads": {
                "home_screen_banner_position": "below_primary_section",
                "open_app_home_banner_ad": true,
                "home_chat_translator_banner_ad": true,
                "splash": {
                  "splash_banner_ad": true
                },
                "translator": {
                  "home_translator_banner_ad": true
                },
                "learn_english_from_news": {
                  "home_learn_english_from_news_banner_ad": true,
                  "home_learn_english_from_news_between_news_banner_ad": true
                }
              },
              "app_open_ads": {
                "show_app_open_ads": true
              }
            }
            """.trimIndent()
    }


    companion object {
        /**
         * Null until prepareAdsEnabledData parses successfully.
         */
        var adEnabledStatesData2: AdMobAdsData? = null

        /**
         * Calls onComplete only when the ad is explicitly disabled or there is no Activity;
         * otherwise it does nothing, and the caller handles the enabled case.
         */
        fun finishThisActivity(context: Activity?, enabled: Boolean?, onComplete: () -> Unit) {
            // && binds tighter than ||. So enabled=false with any context calls onComplete,
            // enabled=true with a null context also calls it, and enabled=null with an Activity
            // does not.
            if (enabled != null && !enabled || context == null) {
                onComplete.invoke()
            }
        }

        /**
         * All five defaults are true, and as const values they are inlined where used.
         */
        const val defaultInterstitialAdsEnabled = true
        const val defaultRewardedAdEnabled = true
        const val defaultNativeAdEnabled = true
        const val defaultBannerAdsEnabled = true
        const val defaultAppOpenAdEnabled = true
    }
}
