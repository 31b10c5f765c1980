/*
 * Top-level response for a sub-category word request, shaped like CategoryModel but with a
 * WordDataModel under "data". Gson matches the JSON by the @SerializedName keys, not the property
 * names.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SubCategoryWordModel(
    @Expose
    @SerializedName("response_code")
     val isSuccess:Boolean,
    @Expose
    @SerializedName("response_message")
    val responseMessage:String,
    @Expose
    @SerializedName("data")
    val data: WordDataModel
):Parcelable
