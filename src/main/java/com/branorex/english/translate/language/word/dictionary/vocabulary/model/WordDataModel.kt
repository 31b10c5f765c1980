/*
 * Wraps the "response_data" list of WordModel entries so Gson can parse it and @Parcelize can pass
 * it between Android components.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WordDataModel(

    @Expose
    @SerializedName("response_data")
    val responseData: ArrayList<WordModel>

) : Parcelable
