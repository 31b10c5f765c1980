/*
 * Describes one round by its id and name. It carries two lists parsed from JSON: the intermediate
 * sub-stage entries of the round and the levels it unlocks.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

@Keep
data class RoundResponseDataModel(
    @SerializedName("get_intermediate_data") @Expose
    val getIntermediateData: ArrayList<RoundSubStageDataModel>,
    @SerializedName("id") @Expose
    val id: Int,
    @SerializedName("name") @Expose
    val name: String,
    @SerializedName("unlock_levels") @Expose
    val unlockLevels: ArrayList<UnlockLevelModel>
): Serializable
