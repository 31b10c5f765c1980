package com.branorex.english.translate.language.word.dictionary.features.di

import com.branorex.english.translate.language.word.dictionary.features.courses.repository.CoursesRepository
import com.branorex.english.translate.language.word.dictionary.features.home.repository.HomeRepository
import com.branorex.english.translate.language.word.dictionary.features.longVideo.repository.LongVideoRepository
import com.branorex.english.translate.language.word.dictionary.features.network.APIService
import com.branorex.english.translate.language.word.dictionary.features.network.QuickTranslatorService
import com.branorex.english.translate.language.word.dictionary.features.news.repository.NewsRepository
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.repository.ShortVideoRepository
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * App-wide Retrofit services and the repositories built on them.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    companion object {
        // The content server: APIBuilder's setting, read when the services are built.
        val BASE_URL: String get() = APIBuilder.baseUrl
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    @Singleton
    @Provides
    fun provideRetrofit1(okHttpClient: OkHttpClient): APIService = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(APIService::class.java)

    @Singleton
    @Provides
    fun provideRetrofit2(): QuickTranslatorService = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(QuickTranslatorService::class.java)

    @Singleton
    @Provides
    fun provideHomeRepository(apiService: APIService): HomeRepository = HomeRepository(apiService)

    @Singleton
    @Provides
    fun provideNewsRepository(apiService: APIService, quickTranslatorService: QuickTranslatorService): NewsRepository =
        NewsRepository(apiService, quickTranslatorService)

    @Singleton
    @Provides
    fun provideCoursesRepository(apiService: APIService): CoursesRepository = CoursesRepository(apiService)

    @Singleton
    @Provides
    fun provideLongVideoRepository(apiService: APIService): LongVideoRepository = LongVideoRepository(apiService)

    @Singleton
    @Provides
    fun provideShortVideoRepository(apiService: APIService): ShortVideoRepository = ShortVideoRepository(apiService)
}
