/*
 * Builds HomeRepository instances for Dagger. create wraps a provider of APIService. Each get call
 * pulls one APIService from that provider and passes it to newInstance, which calls the
 * constructor. Nothing is cached here, so any scoping depends on the provider.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.repository;

import com.branorex.english.translate.language.word.dictionary.features.network.APIService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<APIService> apiInterfaceProvider;

  public HomeRepository_Factory(Provider<APIService> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public HomeRepository get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static HomeRepository_Factory create(Provider<APIService> apiInterfaceProvider) {
    return new HomeRepository_Factory(apiInterfaceProvider);
  }

  public static HomeRepository newInstance(APIService apiInterface) {
    return new HomeRepository(apiInterface);
  }
}
