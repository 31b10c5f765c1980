/*
 * Supplies ShortVideoRepository by calling NetworkModule.provideShortVideoRepository with an
 * APIService taken from its provider on each get call. The static provideShortVideoRepository does
 * the actual work and wraps the result in checkNotNullFromProvides, so a null repository fails at
 * once. The factory stores the module and the provider and no repository. The Singleton scope
 * metadata leaves sharing to the component.
 */
package com.branorex.english.translate.language.word.dictionary.features.di;

import com.branorex.english.translate.language.word.dictionary.features.network.APIService;
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.repository.ShortVideoRepository;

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
public final class NetworkModule_ProvideShortVideoRepositoryFactory implements Factory<ShortVideoRepository> {
  private final NetworkModule module;

  private final Provider<APIService> apiServiceProvider;

  public NetworkModule_ProvideShortVideoRepositoryFactory(NetworkModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ShortVideoRepository get() {
    return provideShortVideoRepository(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideShortVideoRepositoryFactory create(NetworkModule module,
      Provider<APIService> apiServiceProvider) {
    return new NetworkModule_ProvideShortVideoRepositoryFactory(module, apiServiceProvider);
  }

  // Usable without a factory instance: callers pass the module and a ready APIService and get back
  // a repository, or an exception if the module returned null.
  public static ShortVideoRepository provideShortVideoRepository(NetworkModule instance,
      APIService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideShortVideoRepository(apiService));
  }
}
