/*
 * Fills the revenueCatAdManager field of a BaseRevenueCatActivity from a Dagger provider. create
 * wraps a provider in a new injector. injectMembers asks the provider for an instance on each run
 * and hands it to the static setter, which can also be called directly with a ready instance.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.revenuecat;

import com.branorex.english.translate.language.word.dictionary.utils.revenuecat.RevenueCatAdManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseRevenueCatActivity_MembersInjector implements MembersInjector<BaseRevenueCatActivity> {
    private final Provider<RevenueCatAdManager> revenueCatAdManagerProvider;

    public BaseRevenueCatActivity_MembersInjector(Provider<RevenueCatAdManager> provider) {
        this.revenueCatAdManagerProvider = provider;
    }

    public static MembersInjector<BaseRevenueCatActivity> create(Provider<RevenueCatAdManager> provider) {
        return new BaseRevenueCatActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(BaseRevenueCatActivity baseRevenueCatActivity) {
        injectRevenueCatAdManager(baseRevenueCatActivity, this.revenueCatAdManagerProvider.get());
    }

    /**
     * The annotation records the fully qualified field this setter writes. Because the field is
     * assigned directly from this class, it cannot be private in BaseRevenueCatActivity.
     */
    @InjectedFieldSignature("com.branorex.english.translate.language.word.dictionary.features.newui.revenuecat.BaseRevenueCatActivity.revenueCatAdManager")
    public static void injectRevenueCatAdManager(BaseRevenueCatActivity baseRevenueCatActivity, RevenueCatAdManager revenueCatAdManager) {
        baseRevenueCatActivity.revenueCatAdManager = revenueCatAdManager;
    }
}
