/*
 * Dagger factory for the RevenueCatAdManager binding that RevenueCatModule supplies through its
 * provider method rather than a constructor. get resolves the Application and RevenueCatConfig
 * providers on each call and hands them to provideRevenueCatAdManager. That method delegates to
 * RevenueCatModule.INSTANCE and rejects a null result. Nothing is cached here, so every get call
 * yields whatever the module method returns.
 */
package com.branorex.english.translate.language.word.dictionary.utils.revenuecat;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class RevenueCatModule_ProvideRevenueCatAdManagerFactory implements Factory<RevenueCatAdManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<RevenueCatConfig> configProvider;

    public RevenueCatModule_ProvideRevenueCatAdManagerFactory(Provider<Application> applicationProvider, Provider<RevenueCatConfig> configProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
    }

    @Override
    public RevenueCatAdManager get() {
        // Both providers are resolved fresh each time, so their own scoping decides whether the
        // same application and config objects are reused.
        return provideRevenueCatAdManager(this.applicationProvider.get(), this.configProvider.get());
    }

    public static RevenueCatModule_ProvideRevenueCatAdManagerFactory create(Provider<Application> applicationProvider, Provider<RevenueCatConfig> configProvider) {
        return new RevenueCatModule_ProvideRevenueCatAdManagerFactory(applicationProvider, configProvider);
    }

    public static RevenueCatAdManager provideRevenueCatAdManager(Application application, RevenueCatConfig revenueCatConfig) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so a null manager never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(RevenueCatModule.INSTANCE.provideRevenueCatAdManager(application, revenueCatConfig));
    }
}
