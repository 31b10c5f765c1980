package com.beldero.adhelper.network

import com.beldero.adhelper.network.model.AdUnitDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths start with a slash, so Retrofit resolves them from the host root and drops any base URL
 * path.
 */
interface BeldeRoAPI {

    //Takes two parameters i.e Package Name and App Version and returns data in the form of Ad Unit Model
    @GET("/api/v2/adunits")
    suspend fun getAdUnits(
        @Query("package") packageName: String,
        @Query("app_version") appVersion: String
    ): Response<AdUnitDto>
}
