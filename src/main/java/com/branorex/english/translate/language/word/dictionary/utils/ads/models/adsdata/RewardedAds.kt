/*
 * Groups rewarded-ad settings for four sections, each parsed from the JSON key named beside it.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.models.adsdata

import com.google.gson.annotations.SerializedName

/**
 * When a key is absent, the defaults supply a default-constructed nested object rather than null.
 */
data class RewardedAds(
    @SerializedName("chat_translator")
    val chatTranslator: ChatTranslatorXX? = ChatTranslatorXX(),
    @SerializedName("dictionary")
    val dictionary: DictionaryXX? = DictionaryXX(),
    @SerializedName("educational_institute")
    val educationalInstitute: EducationalInstitute? = EducationalInstitute(),
    @SerializedName("lessons")
    val lessons: LessonsXX? = LessonsXX()
)
