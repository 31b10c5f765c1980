/*
 * One day or chapter entry parsed by Gson; the adapter compares count with stored records, reads
 * them under id or appID, and shows title as the day label. Only description can change after
 * creation.
 */
package com.branorex.english.translate.language.word.dictionary.dayWise.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DayWiseChapterResponseDataModel(
    @Expose @SerializedName("id")
    val id: Int,
    @Expose @SerializedName("title")
    val title: String,
    @Expose @SerializedName("count")
    val count: Int,
    @Expose @SerializedName("app_id")
    val appID: Int,
    @Expose @SerializedName("position")
    val position: Int,

    @Expose @SerializedName("description")
    var description: String,

    ) : Serializable
