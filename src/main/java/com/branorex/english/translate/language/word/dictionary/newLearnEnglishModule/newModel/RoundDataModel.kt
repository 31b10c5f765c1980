/*
 * Wraps the list of round entries found under "response_data", sitting between NewGetRoundModel's
 * data field and the per-round RoundResponseDataModel items.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

@Keep
data class RoundDataModel(
    @SerializedName("response_data") @Expose
    val responseData: ArrayList<RoundResponseDataModel>
) : Serializable
