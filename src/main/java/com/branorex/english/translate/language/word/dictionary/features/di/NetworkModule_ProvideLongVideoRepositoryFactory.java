/*
 * Supplies LongVideoRepository by passing an APIService from its provider to
 * NetworkModule.provideLongVideoRepository. The path is get, then the static helper, then the
 * module method, then checkNotNullFromProvides, which turns a null result into an exception. The
 * class stores only the module and the provider. The Singleton scope metadata tells the component
 * to share one repository rather than have this factory cache it.
 */
package com.branorex.english.translate.language.word.dictionary.features.di;

import com.branorex.english.translate.language.word.dictionary.features.longVideo.repository.LongVideoRepository;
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
public final class NetworkModule_ProvideLongVideoRepositoryFactory implements Factory<LongVideoRepository> {
  private final NetworkModule module;

  private final Provider<APIService> apiServiceProvider;

  public NetworkModule_ProvideLongVideoRepositoryFactory(NetworkModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LongVideoRepository get() {
    // The service is fetched before the module is called, so a failing provider means the module
    // method is never reached.
    return provideLongVideoRepository(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideLongVideoRepositoryFactory create(NetworkModule module,
      Provider<APIService> apiServiceProvider) {
    return new NetworkModule_ProvideLongVideoRepositoryFactory(module, apiServiceProvider);
  }

  public static LongVideoRepository provideLongVideoRepository(NetworkModule instance,
      APIService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLongVideoRepository(apiService));
  }
}
