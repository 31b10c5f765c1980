/*
 * Builds a Retrofit client for the places endpoints that parses JSON with Gson. It runs over an
 * OkHttp client whose read, connect and write timeouts are each 100 seconds.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api

import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    // Nearby Places
    val baseUrl get() = APIBuilder.baseUrl

    /**
     * Creates a new OkHttp client and Retrofit on every call, with nothing cached, and reads
     * baseUrl from APIBuilder at that moment.
     */
    fun getInstance(): Retrofit {

        val client = OkHttpClient.Builder()
            .readTimeout(100, TimeUnit.SECONDS)
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
