/*
 * Creates NewsRepository from a NetworkModule and two network services: an APIService and a
 * QuickTranslatorService, each from its own provider. get resolves both services and passes them
 * to the static provideNewsRepository. That method calls the module and rejects a null result
 * through checkNotNullFromProvides. This is the only factory here that combines both service
 * types, so it depends on the bindings made by the Retrofit1 and Retrofit2 factories.
 */
package com.branorex.english.translate.language.word.dictionary.features.di;

import com.branorex.english.translate.language.word.dictionary.features.network.APIService;
import com.branorex.english.translate.language.word.dictionary.features.network.QuickTranslatorService;
import com.branorex.english.translate.language.word.dictionary.features.news.repository.NewsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final NetworkModule module;

  private final Provider<APIService> apiServiceProvider;

  // Resolved together with apiServiceProvider on every get call; neither service is cached in this
  // class.
  private final Provider<QuickTranslatorService> quickTranslatorServiceProvider;

  public NetworkModule_ProvideNewsRepositoryFactory(NetworkModule module,
      Provider<APIService> apiServiceProvider,
      Provider<QuickTranslatorService> quickTranslatorServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.quickTranslatorServiceProvider = quickTranslatorServiceProvider;
  }

  @Override
  public NewsRepository get() {
    // Java evaluates arguments left to right, so the APIService is requested before the
    // QuickTranslatorService; if the first provider throws, the second is never called.
    return provideNewsRepository(module, apiServiceProvider.get(), quickTranslatorServiceProvider.get());
  }

  public static NetworkModule_ProvideNewsRepositoryFactory create(NetworkModule module,
      Provider<APIService> apiServiceProvider,
      Provider<QuickTranslatorService> quickTranslatorServiceProvider) {
    return new NetworkModule_ProvideNewsRepositoryFactory(module, apiServiceProvider, quickTranslatorServiceProvider);
  }

  public static NewsRepository provideNewsRepository(NetworkModule instance, APIService apiService,
      QuickTranslatorService quickTranslatorService) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRepository(apiService, quickTranslatorService));
  }
}
