/*
 * Maps the top-level category response: a status flag, a message and the nested CategoryDataModel,
 * so one Gson parse builds the whole tree down to each category's word list.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CategoryModel(
    @Expose
    @SerializedName("response_code")
    val isSuccess:Boolean,
    @Expose
    @SerializedName("response_message")
    val responseMessage:String,
    @Expose
     @SerializedName("data")
    val data:CategoryDataModel
):Parcelable
