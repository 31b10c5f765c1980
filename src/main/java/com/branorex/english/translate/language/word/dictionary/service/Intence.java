/*
 * Declares a Retrofit GET on the relative path "translate" with key, text and lang query
 * parameters.
 */
package com.branorex.english.translate.language.word.dictionary.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Intence {
    @GET("translate")
    Call<Response> callForGetTranslateText(@Query("key")String key,@Query("text") String text,@Query("lang") String lang);

}
