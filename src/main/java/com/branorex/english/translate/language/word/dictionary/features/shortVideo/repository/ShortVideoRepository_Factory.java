/*
 * Builds ShortVideoRepository instances for Dagger from a provider of APIService. get() fetches a
 * service from the held provider and hands it to newInstance. create() wraps a provider in a new
 * factory, while newInstance() constructs a repository directly from a service.
 */
package com.branorex.english.translate.language.word.dictionary.features.shortVideo.repository;

import com.branorex.english.translate.language.word.dictionary.features.network.APIService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortVideoRepository_Factory implements Factory<ShortVideoRepository> {
  private final Provider<APIService> apiInterfaceProvider;

  public ShortVideoRepository_Factory(Provider<APIService> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ShortVideoRepository get() {
    // Each call returns a new repository, and the provider is asked for a service on every call.
    return newInstance(apiInterfaceProvider.get());
  }

  public static ShortVideoRepository_Factory create(Provider<APIService> apiInterfaceProvider) {
    return new ShortVideoRepository_Factory(apiInterfaceProvider);
  }

  public static ShortVideoRepository newInstance(APIService apiInterface) {
    return new ShortVideoRepository(apiInterface);
  }
}
