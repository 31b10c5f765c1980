/*
 * Dagger members injector that sets two fields on OnScreenTranslateFragment, a
 * QuickTranslatorStickyNotification and a RevenueCatAdManager. injectMembers pulls one instance
 * from each provider and passes it to the matching static setter, which assigns the field
 * directly. Each setter's annotation records the field it writes, so renaming or hiding either
 * field breaks this class. The two fields are independent and the setters can also be called on
 * their own.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils.QuickTranslatorStickyNotification;
import com.branorex.english.translate.language.word.dictionary.utils.revenuecat.RevenueCatAdManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnScreenTranslateFragment_MembersInjector
implements MembersInjector<OnScreenTranslateFragment> {
    /**
     * The provider is kept rather than an instance, so each injectMembers call asks it afresh.
     */
    private final Provider<QuickTranslatorStickyNotification> quickTranslatorStickyNotificationProvider;
    private final Provider<RevenueCatAdManager> revenueCatAdManagerProvider;

    public OnScreenTranslateFragment_MembersInjector(Provider<QuickTranslatorStickyNotification> quickTranslatorStickyNotificationProvider, Provider<RevenueCatAdManager> revenueCatAdManagerProvider) {
        this.quickTranslatorStickyNotificationProvider = quickTranslatorStickyNotificationProvider;
        this.revenueCatAdManagerProvider = revenueCatAdManagerProvider;
    }

    public static MembersInjector<OnScreenTranslateFragment> create(Provider<QuickTranslatorStickyNotification> quickTranslatorStickyNotificationProvider, Provider<RevenueCatAdManager> revenueCatAdManagerProvider) {
        return new OnScreenTranslateFragment_MembersInjector(quickTranslatorStickyNotificationProvider, revenueCatAdManagerProvider);
    }

    @InjectedFieldSignature(value = "com.branorex.english.translate.language.word.dictionary.features.newui.home.OnScreenTranslateFragment.quickTranslatorStickyNotification")
    public static void injectQuickTranslatorStickyNotification(OnScreenTranslateFragment onScreenTranslateFragment, QuickTranslatorStickyNotification quickTranslatorStickyNotification) {
        onScreenTranslateFragment.quickTranslatorStickyNotification = quickTranslatorStickyNotification;
    }

    @InjectedFieldSignature(value = "com.branorex.english.translate.language.word.dictionary.features.newui.home.OnScreenTranslateFragment.revenueCatAdManager")
    public static void injectRevenueCatAdManager(OnScreenTranslateFragment onScreenTranslateFragment, RevenueCatAdManager revenueCatAdManager) {
        onScreenTranslateFragment.revenueCatAdManager = revenueCatAdManager;
    }

    @Override
    public void injectMembers(OnScreenTranslateFragment onScreenTranslateFragment) {
        // The notification is assigned before the ad manager; if getting the second instance
        // throws, the fragment is left with only the first field set.
        OnScreenTranslateFragment_MembersInjector.injectQuickTranslatorStickyNotification(onScreenTranslateFragment, this.quickTranslatorStickyNotificationProvider.get());
        OnScreenTranslateFragment_MembersInjector.injectRevenueCatAdManager(onScreenTranslateFragment, this.revenueCatAdManagerProvider.get());
    }
}
