/*
 * Groups the questions of one sub-stage under its round and stage ids, with get_data parsed into a
 * list of RoundSubStageDataModel.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Unlike the roundId of each item in getData, roundId here is non-null.
 */
@Keep
data class RoundSubStageForBeginnerModel(
    @Expose @SerializedName("get_data")
    val getData: ArrayList<RoundSubStageDataModel>,

    @Expose @SerializedName("id")
    val id: Int,

    @Expose @SerializedName("round_id")
    val roundId: Int,

    @Expose @SerializedName("stage_id")
    val stageId: Int
) : Serializable
