/*
 * Describes one sub-stage question as Gson reads it from JSON: each property is filled from the
 * snake_case key named in its SerializedName, and Serializable lets the object be written with
 * Java serialization.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Keep stops shrinking from stripping the class; roundId alone is nullable, so "round_id" may be
 * null, while getAnswers holds the RoundAnswerModel items.
 */
@Keep
data class RoundSubStageDataModel(
    @Expose @SerializedName("correct_answer")
    val correctAnswer: String,

    @Expose @SerializedName("get_answers")
    val getAnswers: ArrayList<RoundAnswerModel>,

    @Expose @SerializedName("id")
    val id: Int,

    @Expose @SerializedName("identify")
    val identify: Int,

    @Expose @SerializedName("language_id")
    val languageId: Int,

    @Expose @SerializedName("position")
    val position: Int,

    @Expose @SerializedName("question")
    val question: String,

    @Expose @SerializedName("round_id")
    val roundId: Int?,

    @Expose @SerializedName("stage_id")
    val stageId: Int,

    @Expose @SerializedName("sub_stage_id")
    val subStageId: Int,

    @Expose @SerializedName("type")
    val type: String
) : Serializable
