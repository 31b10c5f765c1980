package com.branorex.english.translate.language.word.dictionary.service;

import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the translate service (Intence). Its host is outside reach, so the setting that
 * points at the content server gives the base URL, read on each call.
 */
public class Client {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(APIBuilder.INSTANCE.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
