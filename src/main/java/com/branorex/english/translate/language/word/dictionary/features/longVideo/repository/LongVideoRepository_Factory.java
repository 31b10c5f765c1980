/*
 * Creates LongVideoRepository objects for Dagger from a provider of APIService fixed at
 * construction. Each get asks the provider for an APIService and passes it to newInstance, which
 * calls the repository constructor directly, so every get yields a new repository. newInstance can
 * also be called without a factory.
 */
package com.branorex.english.translate.language.word.dictionary.features.longVideo.repository;

import com.branorex.english.translate.language.word.dictionary.features.network.APIService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LongVideoRepository_Factory implements Factory<LongVideoRepository> {
  private final Provider<APIService> apiInterfaceProvider;

  public LongVideoRepository_Factory(Provider<APIService> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public LongVideoRepository get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static LongVideoRepository_Factory create(Provider<APIService> apiInterfaceProvider) {
    return new LongVideoRepository_Factory(apiInterfaceProvider);
  }

  public static LongVideoRepository newInstance(APIService apiInterface) {
    return new LongVideoRepository(apiInterface);
  }
}
