/*
 * Builds QuickTranslatorRepository instances for Dagger from a provider of QuickTranslatorService.
 * get pulls a service from the provider on each call and passes it to newInstance, the only place
 * the constructor is called. create just wraps a provider in a new factory.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.repository;

import com.branorex.english.translate.language.word.dictionary.features.network.QuickTranslatorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickTranslatorRepository_Factory implements Factory<QuickTranslatorRepository> {
    private final Provider<QuickTranslatorService> apiInterfaceProvider;

    public QuickTranslatorRepository_Factory(Provider<QuickTranslatorService> provider) {
        this.apiInterfaceProvider = provider;
    }

    @Override
    public QuickTranslatorRepository get() {
        // Each get call builds a new repository. Nothing is cached here, so any sharing must come
        // from scoping outside this class.
        return newInstance(this.apiInterfaceProvider.get());
    }

    public static QuickTranslatorRepository_Factory create(Provider<QuickTranslatorService> provider) {
        return new QuickTranslatorRepository_Factory(provider);
    }

    public static QuickTranslatorRepository newInstance(QuickTranslatorService quickTranslatorService) {
        return new QuickTranslatorRepository(quickTranslatorService);
    }
}
