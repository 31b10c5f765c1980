/*
 * Supplies CoursesRepository by calling NetworkModule.provideCoursesRepository with an APIService
 * taken from its provider. Control runs from get to the static provideCoursesRepository and then
 * to the module method. The result passes through checkNotNullFromProvides, so a null from the
 * module raises an error instead of reaching CoursesViewModel_Factory. The Singleton scope
 * metadata marks the binding as one instance per component; this class itself caches nothing.
 */
package com.branorex.english.translate.language.word.dictionary.features.di;

import com.branorex.english.translate.language.word.dictionary.features.courses.repository.CoursesRepository;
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
public final class NetworkModule_ProvideCoursesRepositoryFactory implements Factory<CoursesRepository> {
  private final NetworkModule module;

  // Read on each get call, so an APIService is obtained only when a repository is actually
  // requested.
  private final Provider<APIService> apiServiceProvider;

  public NetworkModule_ProvideCoursesRepositoryFactory(NetworkModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CoursesRepository get() {
    return provideCoursesRepository(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideCoursesRepositoryFactory create(NetworkModule module,
      Provider<APIService> apiServiceProvider) {
    return new NetworkModule_ProvideCoursesRepositoryFactory(module, apiServiceProvider);
  }

  public static CoursesRepository provideCoursesRepository(NetworkModule instance,
      APIService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoursesRepository(apiService));
  }
}
