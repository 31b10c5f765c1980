/*
 * Creates HomeRepository from a NetworkModule and an APIService. get asks apiServiceProvider for
 * the service, and the static provideHomeRepository then calls the module method.
 * checkNotNullFromProvides rejects a null result. create and the public constructor build
 * identical factories, and the Singleton scope metadata means the component is expected to keep
 * one repository.
 */
package com.branorex.english.translate.language.word.dictionary.features.di;

import com.branorex.english.translate.language.word.dictionary.features.home.repository.HomeRepository;
import com.branorex.english.translate.language.word.dictionary.features.network.APIService;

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
public final class NetworkModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final NetworkModule module;

  private final Provider<APIService> apiServiceProvider;

  public NetworkModule_ProvideHomeRepositoryFactory(NetworkModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeRepository get() {
    return provideHomeRepository(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideHomeRepositoryFactory create(NetworkModule module,
      Provider<APIService> apiServiceProvider) {
    return new NetworkModule_ProvideHomeRepositoryFactory(module, apiServiceProvider);
  }

  // Static, so wiring code that already holds a module and a service can get a checked repository
  // without building a factory; a null from the module throws instead of being returned.
  public static HomeRepository provideHomeRepository(NetworkModule instance, APIService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(apiService));
  }
}
