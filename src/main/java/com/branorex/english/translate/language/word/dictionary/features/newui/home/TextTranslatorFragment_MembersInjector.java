/*
 * Dagger members injector that sets TextTranslatorFragment's revenueCatAdManager field.
 * injectMembers obtains an instance from the provider on every call and passes it to the static
 * setter, which assigns the field directly. The field must therefore remain reachable from this
 * package and keep the name recorded in the annotation.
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
public final class TextTranslatorFragment_MembersInjector
implements MembersInjector<TextTranslatorFragment> {
    private final Provider<RevenueCatAdManager> revenueCatAdManagerProvider;

    public TextTranslatorFragment_MembersInjector(Provider<RevenueCatAdManager> revenueCatAdManagerProvider) {
        this.revenueCatAdManagerProvider = revenueCatAdManagerProvider;
    }

    public static MembersInjector<TextTranslatorFragment> create(Provider<RevenueCatAdManager> revenueCatAdManagerProvider) {
        return new TextTranslatorFragment_MembersInjector(revenueCatAdManagerProvider);
    }

    @InjectedFieldSignature(value = "com.branorex.english.translate.language.word.dictionary.features.newui.home.TextTranslatorFragment.revenueCatAdManager")
    public static void injectRevenueCatAdManager(TextTranslatorFragment textTranslatorFragment, RevenueCatAdManager revenueCatAdManager) {
        textTranslatorFragment.revenueCatAdManager = revenueCatAdManager;
    }

    @Override
    public void injectMembers(TextTranslatorFragment textTranslatorFragment) {
        // The provider is asked for an instance on each call, so repeated injection may assign a
        // different object, depending on how the manager is bound.
        TextTranslatorFragment_MembersInjector.injectRevenueCatAdManager(textTranslatorFragment, this.revenueCatAdManagerProvider.get());
    }
}
