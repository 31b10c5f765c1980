/*
 * Serializable Gson wrapper for a list_config array of entries, defaulting to an empty list.
 */
package com.branorex.english.translate.language.word.dictionary.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DBForwardAdsConfig(
	@Expose @SerializedName("list_config") val listConfig: List<DBForwardAdsConfigModel>? = listOf(),
) : Serializable
