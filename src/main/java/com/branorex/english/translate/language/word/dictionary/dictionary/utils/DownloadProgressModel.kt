/*
 * Holds a download step type and its progress value under the Gson names process_type and
 * progress, and @Keep keeps the class through code shrinking.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.utils

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class DownloadProgressModel(
    @Expose @SerializedName("process_type") val processType : DownloadType,
    @Expose @SerializedName("progress") val progress: Int
    )
