/*
 * Wraps the "response_data" array of VocabularyResponseDataModel items as a Serializable object,
 * so the list can travel as one value.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class VocabularyDataModel(@Expose
@SerializedName("response_data")
    val responseData:ArrayList<VocabularyResponseDataModel>
): Serializable
