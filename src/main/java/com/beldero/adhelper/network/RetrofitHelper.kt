/*
 * Builds Gson-decoding Retrofit clients for the fixed base URL.
 */
package com.beldero.adhelper.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitHelper {

    const val baseUrl = "https://server.example/"

    /**
     * Each call returns a newly built instance; none is cached.
     */
    fun getInstance(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


}
