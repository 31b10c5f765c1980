/*
 * Gson model for a single Boolean flag, null when its key is absent or null.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models

import com.google.gson.annotations.SerializedName

data class DayWiseScreen(@SerializedName("LearnLessonItemInterstitialEnabled") val learnLessonItemInterstitialEnabled: Boolean? = null)
