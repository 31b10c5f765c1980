/*
 * Dagger members injector that sets NewsDetailsFragment's revenueCatAdManager field. injectMembers
 * asks the provider for an instance on each call and passes it to the static
 * injectRevenueCatAdManager, which assigns the field directly. The field must therefore stay
 * accessible from this package under the name recorded in the annotation.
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
public final class NewsDetailsFragment_MembersInjector
implements MembersInjector<NewsDetailsFragment> {
    private final Provider<RevenueCatAdManager> revenueCatAdManagerProvider;

    public NewsDetailsFragment_MembersInjector(Provider<RevenueCatAdManager> revenueCatAdManagerProvider) {
        this.revenueCatAdManagerProvider = revenueCatAdManagerProvider;
    }

    public static MembersInjector<NewsDetailsFragment> create(Provider<RevenueCatAdManager> revenueCatAdManagerProvider) {
        return new NewsDetailsFragment_MembersInjector(revenueCatAdManagerProvider);
    }

    @InjectedFieldSignature(value = "com.branorex.english.translate.language.word.dictionary.features.newui.home.NewsDetailsFragment.revenueCatAdManager")
    public static void injectRevenueCatAdManager(NewsDetailsFragment newsDetailsFragment, RevenueCatAdManager revenueCatAdManager) {
        newsDetailsFragment.revenueCatAdManager = revenueCatAdManager;
    }

    @Override
    public void injectMembers(NewsDetailsFragment newsDetailsFragment) {
        // Whether the provider returns a shared or a fresh instance is decided by the binding, not
        // by this class.
        NewsDetailsFragment_MembersInjector.injectRevenueCatAdManager(newsDetailsFragment, this.revenueCatAdManagerProvider.get());
    }
}
