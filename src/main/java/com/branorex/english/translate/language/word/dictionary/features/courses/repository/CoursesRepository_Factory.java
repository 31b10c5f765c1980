/*
 * Dagger factory for CoursesRepository. create() wraps an APIService provider. Each get() pulls an
 * APIService from that provider and hands it to newInstance, which calls the repository
 * constructor, so every get() returns a new repository.
 */
package com.branorex.english.translate.language.word.dictionary.features.courses.repository;

import com.branorex.english.translate.language.word.dictionary.features.network.APIService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoursesRepository_Factory implements Factory<CoursesRepository> {
  /**
   * Queried again on every get(), so whether repositories share one APIService depends on how the
   * provider is scoped.
   */
  private final Provider<APIService> apiInterfaceProvider;

  public CoursesRepository_Factory(Provider<APIService> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public CoursesRepository get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static CoursesRepository_Factory create(Provider<APIService> apiInterfaceProvider) {
    return new CoursesRepository_Factory(apiInterfaceProvider);
  }

  /**
   * Static, so a repository can be built from an APIService already at hand without a factory
   * instance.
   */
  public static CoursesRepository newInstance(APIService apiInterface) {
    return new CoursesRepository(apiInterface);
  }
}
