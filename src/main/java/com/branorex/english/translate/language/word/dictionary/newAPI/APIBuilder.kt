package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit clients of the app's content server. Every client and URL comes from one setting,
 * the system property app.api.base (a URL ending in "/"); without it, this machine on port 8089.
 * The setting is read on each call, so a test can point it at its own server first.
 */
object APIBuilder {

    val baseUrl: String
        get() = System.getProperty("app.api.base", "http://localhost:8089/")

    private val mOkHttpClient by lazy { OkHttpClient.Builder().build() }

    private fun buildClient(): APIInterface = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(mOkHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(APIInterface::class.java)

    // The learning API.
    fun getGetMainClient(context: Context): APIInterface = buildClient()

    // The translator (POST translator).
    fun getGetMainClient2(context: Context): APIInterface = buildClient()

    // The transliteration service (POST transliteration).
    fun getGetMainClient3(context: Context): APIInterface = buildClient()

    // The word-of-the-day CMS.
    fun getGetWordOfDayClient(context: Context): APIInterface = buildClient()

    /**
     * A full URL from a string resource, moved onto the setting's scheme, host and port (its path
     * and query kept). Anything that is not an http(s) URL, such as a key, comes back as given.
     */
    fun getGetBaseUrl(value: String): String {
        val base = baseUrl.toHttpUrl()
        return value.toHttpUrlOrNull()?.newBuilder()?.scheme(base.scheme)?.host(base.host)?.port(base.port)?.build()
            ?.toString() ?: value
    }

    val String.getBaseUrl: String
        @JvmName("baseUrlOf") get() = getGetBaseUrl(this)
}
