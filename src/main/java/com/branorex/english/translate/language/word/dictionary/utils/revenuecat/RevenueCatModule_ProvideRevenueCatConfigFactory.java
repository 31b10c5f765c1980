/*
 * Dagger factory for the RevenueCatConfig that RevenueCatModule provides. It has no dependencies,
 * so create always returns one shared factory object kept in a lazily initialized holder class,
 * and get delegates to the module through a null check.
 */
package com.branorex.english.translate.language.word.dictionary.utils.revenuecat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class RevenueCatModule_ProvideRevenueCatConfigFactory implements Factory<RevenueCatConfig> {

    /**
     * The JVM initializes INSTANCE only when InstanceHolder is first touched, which happens in
     * create, giving thread-safe lazy creation without locking.
     */
    public static final class InstanceHolder {
        public static final RevenueCatModule_ProvideRevenueCatConfigFactory INSTANCE = new RevenueCatModule_ProvideRevenueCatConfigFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public RevenueCatConfig get() {
        return provideRevenueCatConfig();
    }

    public static RevenueCatModule_ProvideRevenueCatConfigFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RevenueCatConfig provideRevenueCatConfig() {
        // A null config from the module throws NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(RevenueCatModule.INSTANCE.provideRevenueCatConfig());
    }
}
