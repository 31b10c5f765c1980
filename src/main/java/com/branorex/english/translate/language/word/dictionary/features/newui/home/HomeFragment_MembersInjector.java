/*
 * Dagger members injector that sets HomeFragment's revenueCatAdManager field. injectMembers
 * fetches an instance from the provider on each call and hands it to the static setter, which
 * assigns the field directly. The field therefore cannot be private and must keep the name
 * recorded in the annotation.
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
public final class HomeFragment_MembersInjector
implements MembersInjector<HomeFragment> {
    private final Provider<RevenueCatAdManager> revenueCatAdManagerProvider;

    public HomeFragment_MembersInjector(Provider<RevenueCatAdManager> revenueCatAdManagerProvider) {
        this.revenueCatAdManagerProvider = revenueCatAdManagerProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<RevenueCatAdManager> revenueCatAdManagerProvider) {
        return new HomeFragment_MembersInjector(revenueCatAdManagerProvider);
    }

    @InjectedFieldSignature(value = "com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeFragment.revenueCatAdManager")
    public static void injectRevenueCatAdManager(HomeFragment homeFragment, RevenueCatAdManager revenueCatAdManager) {
        homeFragment.revenueCatAdManager = revenueCatAdManager;
    }

    @Override
    public void injectMembers(HomeFragment homeFragment) {
        // Whether each call gets the same manager or a new one depends on the binding behind the
        // provider.
        HomeFragment_MembersInjector.injectRevenueCatAdManager(homeFragment, this.revenueCatAdManagerProvider.get());
    }
}
