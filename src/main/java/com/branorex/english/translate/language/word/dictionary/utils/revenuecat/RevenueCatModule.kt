/*
 * Hilt module that supplies one RevenueCatConfig and one RevenueCatAdManager for the whole app.
 * The manager is built from the provided Application and that config.
 */
package com.branorex.english.translate.language.word.dictionary.utils.revenuecat

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RevenueCatModule {

    @Provides
    @Singleton
    fun provideRevenueCatAdManager(
        application: Application,
        config: RevenueCatConfig
    ): RevenueCatAdManager {
        return RevenueCatAdManager(application, config)
    }

    @Provides
    @Singleton
    fun provideRevenueCatConfig(): RevenueCatConfig {
        // This string becomes the key that initializeRevenueCat hands to PurchasesConfiguration.
        return RevenueCatConfig("REVENUECAT_API_KEY")
    }
}
