/*
 * Holds the array read from the "response_data" key of a category response, one
 * CategoryResponseDataModel per category, nested as CategoryModel.data.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CategoryDataModel(
    @Expose
    @SerializedName("response_data")
    val responseData:ArrayList<CategoryResponseDataModel>
): Parcelable
