/*
 * A level with a name, an image string and the RoundStageModel list under get_stage, as parsed by
 * Gson.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization of this object also writes every RoundStageModel in getStage, so each must be
 * serializable.
 */
@Keep
data class UnlockLevelModel(
    @Expose @SerializedName("get_stage")
    val getStage: ArrayList<RoundStageModel>,

    @Expose @SerializedName("id")
    val id: Int,

    @Expose @SerializedName("image")
    val image: String,

    @Expose @SerializedName("name")
    val name: String
) : Serializable
