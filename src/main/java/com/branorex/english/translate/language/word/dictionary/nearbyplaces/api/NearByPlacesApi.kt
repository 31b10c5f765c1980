/*
 * Declares two Retrofit endpoints, both run as suspend calls: a text search for places and a
 * detail lookup for one place. Both return the raw Response, so callers must check for success and
 * read the body themselves.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces.api

import com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.NearByPlacesModel
import com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.placedetails.PlacesDetailsModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NearByPlacesApi {

    @GET("/maps/api/place/textsearch/json")
    suspend fun getNearByPlaces(
        @Query("query") query: String,
        @Query("key") key: String,
        @Query("location") location: String,
        @Query("pagetoken") pagetoken: String,
        @Query("rankby") rankBy: String,
    ): Response<NearByPlacesModel>

    @GET("/maps/api/place/details/json")
    suspend fun getPlacedetails(
        @Query("placeid") placeid: String?,
        @Query("key") key: String,
    ): Response<PlacesDetailsModel>

}
