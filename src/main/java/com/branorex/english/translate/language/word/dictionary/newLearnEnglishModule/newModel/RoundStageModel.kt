/*
 * Describes one stage of a round, linked to that round through roundId, with a count, a stage
 * label and its list of beginner sub-stage entries.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

@Keep
data class RoundStageModel(
    @SerializedName("count") @Expose
    val count: Int,
    @SerializedName("get_sub_stage_for_beginner") @Expose
    val getSubStageForBeginner: ArrayList<RoundSubStageForBeginnerModel>,
    @SerializedName("id") @Expose
    val id: Int,
    @SerializedName("round_id") @Expose
    val roundId: Int,
    @SerializedName("stage") @Expose
    val stage: String
): Serializable
