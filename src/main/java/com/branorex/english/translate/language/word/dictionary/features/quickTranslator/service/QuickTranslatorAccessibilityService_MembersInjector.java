/*
 * Fills the three injected fields of QuickTranslatorAccessibilityService: the sticky notification,
 * the accessibility-disabled notifications and the repository. Each comes from its own provider
 * given at construction. injectMembers reads each provider once per call and assigns the value
 * through a public static per-field setter, in that fixed order, and each setter can also be
 * called alone to set one field.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.repository.QuickTranslatorRepository;
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils.AccessiblityDisabledNotifications;
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils.QuickTranslatorStickyNotification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QuickTranslatorAccessibilityService_MembersInjector implements
        MembersInjector<QuickTranslatorAccessibilityService> {
    /**
     * Providers rather than values: nothing is fetched until injectMembers runs, so a provider
     * that hands out fresh objects gives each injected service its own.
     */
    private final Provider<QuickTranslatorStickyNotification> quickTranslatorStickyNotificationProvider;
    private final Provider<AccessiblityDisabledNotifications> accessiblityDisabledNotificationsProvider;
    private final Provider<QuickTranslatorRepository> quickTranslatorRepositoryProvider;

    public QuickTranslatorAccessibilityService_MembersInjector(
            Provider<QuickTranslatorStickyNotification> quickTranslatorStickyNotificationProvider,
            Provider<AccessiblityDisabledNotifications> accessiblityDisabledNotificationsProvider,
            Provider<QuickTranslatorRepository> quickTranslatorRepositoryProvider) {
        this.quickTranslatorStickyNotificationProvider = quickTranslatorStickyNotificationProvider;
        this.accessiblityDisabledNotificationsProvider = accessiblityDisabledNotificationsProvider;
        this.quickTranslatorRepositoryProvider = quickTranslatorRepositoryProvider;
    }

    /**
     * Static factory that forwards to the constructor with the providers in the same order.
     */
    public static MembersInjector<QuickTranslatorAccessibilityService> create(
            Provider<QuickTranslatorStickyNotification> quickTranslatorStickyNotificationProvider,
            Provider<AccessiblityDisabledNotifications> accessiblityDisabledNotificationsProvider,
            Provider<QuickTranslatorRepository> quickTranslatorRepositoryProvider) {
        return new QuickTranslatorAccessibilityService_MembersInjector(
                quickTranslatorStickyNotificationProvider, accessiblityDisabledNotificationsProvider,
                quickTranslatorRepositoryProvider);
    }

    @Override
    public void injectMembers(QuickTranslatorAccessibilityService quickTranslatorAccessibilityService) {
        // Each get happens right before its assignment; if a provider throws, the fields later in
        // the order stay unset.
        injectQuickTranslatorStickyNotification(quickTranslatorAccessibilityService,
                quickTranslatorStickyNotificationProvider.get());
        injectAccessiblityDisabledNotifications(quickTranslatorAccessibilityService,
                accessiblityDisabledNotificationsProvider.get());
        injectQuickTranslatorRepository(quickTranslatorAccessibilityService, quickTranslatorRepositoryProvider.get());
    }

    /**
     * The annotation records the fully qualified field written here; the direct assignment needs
     * that field to be reachable from this package.
     */
    @InjectedFieldSignature("com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.QuickTranslatorAccessibilityService.quickTranslatorStickyNotification")
    public static void injectQuickTranslatorStickyNotification(
            QuickTranslatorAccessibilityService instance,
            QuickTranslatorStickyNotification quickTranslatorStickyNotification) {
        instance.quickTranslatorStickyNotification = quickTranslatorStickyNotification;
    }

    /**
     * Second in injectMembers order, between the sticky notification and the repository.
     */
    @InjectedFieldSignature("com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.QuickTranslatorAccessibilityService.accessiblityDisabledNotifications")
    public static void injectAccessiblityDisabledNotifications(QuickTranslatorAccessibilityService instance,
                                                               AccessiblityDisabledNotifications accessiblityDisabledNotifications) {
        instance.accessiblityDisabledNotifications = accessiblityDisabledNotifications;
    }

    /**
     * Last in injectMembers order, so a failure in either earlier provider leaves this field
     * unset.
     */
    @InjectedFieldSignature("com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.QuickTranslatorAccessibilityService.quickTranslatorRepository")
    public static void injectQuickTranslatorRepository(QuickTranslatorAccessibilityService instance,
            QuickTranslatorRepository quickTranslatorRepository) {
        instance.quickTranslatorRepository = quickTranslatorRepository;
    }
}
