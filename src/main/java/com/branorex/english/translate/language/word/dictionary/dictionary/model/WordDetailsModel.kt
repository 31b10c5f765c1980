/*
 * Holds one word's details as mutable, nullable fields: text fields, a byte array, and parsed JSON
 * structures. equals and hashCode are written by hand so that ed takes part by content. Both
 * methods must list the same fields, or equal objects could hash differently.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.model

import android.util.SparseArray
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import java.io.Serializable

@Keep
data class WordDetailsModel(
    @SerializedName("serial") @Expose var serial: String? = null,
    @SerializedName("word") @Expose var word: String? = null,
    @SerializedName("ed") @Expose var ed: ByteArray? = null,
    @SerializedName("tr") @Expose var tr: String? = null,
    @SerializedName("antonyms") @Expose var antonyms: String? = null,
    @SerializedName("definition") @Expose var definition: String? = null,
    @SerializedName("example") @Expose var example: String? = null,
    @SerializedName("sparse_array") @Expose var sparseArray: SparseArray<JSONArray>? = null,
    @SerializedName("data_array") @Expose var dataArray: JSONArray? = null,
    @SerializedName("main_array") @Expose var mainArray: JSONArray? = null
) : Serializable {

    // The byte array is compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a base instance.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail because the class check above already ruled out null and other
        // types.
        other as WordDetailsModel

        if (serial != other.serial) return false
        if (word != other.word) return false
        // Two null arrays count as equal here, while null against non-null does not.
        if (!ed.contentEquals(other.ed)) return false
        if (tr != other.tr) return false
        if (antonyms != other.antonyms) return false
        if (definition != other.definition) return false
        if (example != other.example) return false
        if (sparseArray != other.sparseArray) return false
        if (dataArray != other.dataArray) return false
        if (mainArray != other.mainArray) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0. For example, a serial hash of 5 and a word hash of 2 give
        // 31*5+2 = 157 before ed is folded in.
        var result = serial?.hashCode() ?: 0
        result = 31 * result + (word?.hashCode() ?: 0)
        result = 31 * result + ed.contentHashCode()
        result = 31 * result + (tr?.hashCode() ?: 0)
        result = 31 * result + (antonyms?.hashCode() ?: 0)
        result = 31 * result + (definition?.hashCode() ?: 0)
        result = 31 * result + (example?.hashCode() ?: 0)
        result = 31 * result + (sparseArray?.hashCode() ?: 0)
        result = 31 * result + (dataArray?.hashCode() ?: 0)
        result = 31 * result + (mainArray?.hashCode() ?: 0)
        return result
    }
}
