/*
 * Describes one category with its id, English and Hindi names and the WordModel items under
 * "sub_category". @Parcelize generates the Parcelable code, so a category can be put into a
 * Bundle.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CategoryResponseDataModel(
    @Expose
    @SerializedName("id")
    val id:Int,
    @Expose
    @SerializedName("english_name")
    val englishName:String,
    @Expose
    @SerializedName("hindi_name")
    val hindiName:String,
    @Expose
    @SerializedName("sub_category")
    val subCategory:ArrayList<WordModel>
):Parcelable
