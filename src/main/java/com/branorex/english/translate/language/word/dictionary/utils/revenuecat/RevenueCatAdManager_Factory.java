/*
 * Dagger factory that builds a RevenueCatAdManager through its constructor from an Application and
 * a RevenueCatConfig taken from two providers. create wraps the providers, get resolves both and
 * passes them to newInstance, and newInstance can also be called directly with ready values. get
 * caches nothing, so each call builds a new manager and any single-instance behavior depends on
 * the component holding this factory.
 */
package com.branorex.english.translate.language.word.dictionary.utils.revenuecat;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class RevenueCatAdManager_Factory implements Factory<RevenueCatAdManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<RevenueCatConfig> configProvider;

    public RevenueCatAdManager_Factory(Provider<Application> applicationProvider, Provider<RevenueCatConfig> configProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
    }

    @Override
    public RevenueCatAdManager get() {
        // The application provider is resolved before the config provider on every call.
        return newInstance(this.applicationProvider.get(), this.configProvider.get());
    }

    public static RevenueCatAdManager_Factory create(Provider<Application> applicationProvider, Provider<RevenueCatConfig> configProvider) {
        return new RevenueCatAdManager_Factory(applicationProvider, configProvider);
    }

    public static RevenueCatAdManager newInstance(Application application, RevenueCatConfig revenueCatConfig) {
        return new RevenueCatAdManager(application, revenueCatConfig);
    }
}
