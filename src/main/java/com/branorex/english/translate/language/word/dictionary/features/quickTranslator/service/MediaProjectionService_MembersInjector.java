/*
 * Sets the two injected fields of MediaProjectionService, the sticky notification and the
 * repository, from providers given at construction. injectMembers asks each provider for a value
 * only when injection happens and assigns it through a public static setter, which can also set
 * one field alone. The notification is assigned before the repository.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.repository.QuickTranslatorRepository;
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils.QuickTranslatorStickyNotification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MediaProjectionService_MembersInjector implements MembersInjector<MediaProjectionService> {
    /**
     * Providers are queried on each injectMembers call rather than at construction, so whether a
     * shared or fresh object is returned is decided by the providers.
     */
    private final Provider<QuickTranslatorStickyNotification> quickTranslatorStickyNotificationProvider;
    private final Provider<QuickTranslatorRepository> quickTranslatorRepositoryProvider;

    public MediaProjectionService_MembersInjector(Provider<QuickTranslatorStickyNotification> quickTranslatorStickyNotificationProvider, Provider<QuickTranslatorRepository> quickTranslatorRepositoryProvider) {
        this.quickTranslatorStickyNotificationProvider = quickTranslatorStickyNotificationProvider;
        this.quickTranslatorRepositoryProvider = quickTranslatorRepositoryProvider;
    }

    /**
     * Static factory that forwards to the constructor with the providers in the same order.
     */
    public static MembersInjector<MediaProjectionService> create(Provider<QuickTranslatorStickyNotification> quickTranslatorStickyNotificationProvider, Provider<QuickTranslatorRepository> quickTranslatorRepositoryProvider) {
        return new MediaProjectionService_MembersInjector(quickTranslatorStickyNotificationProvider, quickTranslatorRepositoryProvider);
    }

    @Override
    public void injectMembers(MediaProjectionService mediaProjectionService) {
        // Each value is fetched just before it is assigned; if the first provider throws, the
        // repository field is left unset.
        injectQuickTranslatorStickyNotification(mediaProjectionService, quickTranslatorStickyNotificationProvider.get());
        injectQuickTranslatorRepository(mediaProjectionService, quickTranslatorRepositoryProvider.get());
    }

    /**
     * The annotation records the fully qualified field this method writes; the direct assignment
     * needs that field to be reachable from this package.
     */
    @InjectedFieldSignature("com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.MediaProjectionService.quickTranslatorStickyNotification")
    public static void injectQuickTranslatorStickyNotification(MediaProjectionService instance, QuickTranslatorStickyNotification quickTranslatorStickyNotification) {
        instance.quickTranslatorStickyNotification = quickTranslatorStickyNotification;
    }

    @InjectedFieldSignature("com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.MediaProjectionService.quickTranslatorRepository")
    public static void injectQuickTranslatorRepository(MediaProjectionService instance, QuickTranslatorRepository quickTranslatorRepository) {
        instance.quickTranslatorRepository = quickTranslatorRepository;
    }
}
