/*
 * Dagger members injector that sets HomeActivity's revenueCatAdManager field. injectMembers asks
 * the provider for an instance on each call and passes it to the static injectRevenueCatAdManager,
 * which writes the field directly. For that reason the field cannot be private and must match the
 * signature named in the annotation.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import com.branorex.english.translate.language.word.dictionary.utils.revenuecat.RevenueCatAdManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector
implements MembersInjector<HomeActivity> {
    private final Provider<RevenueCatAdManager> revenueCatAdManagerProvider;

    public HomeActivity_MembersInjector(Provider<RevenueCatAdManager> revenueCatAdManagerProvider) {
        this.revenueCatAdManagerProvider = revenueCatAdManagerProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<RevenueCatAdManager> revenueCatAdManagerProvider) {
        return new HomeActivity_MembersInjector(revenueCatAdManagerProvider);
    }

    @InjectedFieldSignature(value = "com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity.revenueCatAdManager")
    public static void injectRevenueCatAdManager(HomeActivity homeActivity, RevenueCatAdManager revenueCatAdManager) {
        homeActivity.revenueCatAdManager = revenueCatAdManager;
    }

    @Override
    public void injectMembers(HomeActivity homeActivity) {
        // Whether get returns a shared or a new instance depends on how RevenueCatAdManager is
        // bound, not on this class.
        HomeActivity_MembersInjector.injectRevenueCatAdManager(homeActivity, this.revenueCatAdManagerProvider.get());
    }
}
