/*
 * Builds NewsRepository objects from an APIService and a QuickTranslatorService. get takes one
 * value from each stored provider and hands both to newInstance, which calls the NewsRepository
 * constructor. The static create is equivalent to the constructor. Both providers are consulted on
 * each get call, so whether services are shared across repositories rests on their own bindings.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.repository;

import com.branorex.english.translate.language.word.dictionary.features.network.APIService;
import com.branorex.english.translate.language.word.dictionary.features.network.QuickTranslatorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<APIService> apiInterfaceProvider;

  private final Provider<QuickTranslatorService> quickTranslatorServiceProvider;

  public NewsRepository_Factory(Provider<APIService> apiInterfaceProvider,
      Provider<QuickTranslatorService> quickTranslatorServiceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.quickTranslatorServiceProvider = quickTranslatorServiceProvider;
  }

  @Override
  public NewsRepository get() {
    // The API service is fetched before the translator service, and the arguments follow the
    // NewsRepository constructor's order: API service first, then translator service.
    return newInstance(apiInterfaceProvider.get(), quickTranslatorServiceProvider.get());
  }

  public static NewsRepository_Factory create(Provider<APIService> apiInterfaceProvider,
      Provider<QuickTranslatorService> quickTranslatorServiceProvider) {
    return new NewsRepository_Factory(apiInterfaceProvider, quickTranslatorServiceProvider);
  }

  public static NewsRepository newInstance(APIService apiInterface,
      QuickTranslatorService quickTranslatorService) {
    return new NewsRepository(apiInterface, quickTranslatorService);
  }
}
