/*
 * Builds CoursesViewModel objects for dependency injection. The factory keeps a provider of
 * CoursesRepository, and each get call asks that provider for a repository and passes it to
 * newInstance, which calls the view model constructor. Wiring code can either keep a factory made
 * by create, or call newInstance directly with a repository it already holds.
 */
package com.branorex.english.translate.language.word.dictionary.features.courses.viewmodel;

import com.branorex.english.translate.language.word.dictionary.features.courses.repository.CoursesRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoursesViewModel_Factory implements Factory<CoursesViewModel> {
  private final Provider<CoursesRepository> coursesRepositoryProvider;

  public CoursesViewModel_Factory(Provider<CoursesRepository> coursesRepositoryProvider) {
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  // The scope metadata is empty, so every call builds a new view model; repository sharing depends
  // only on what the provider returns.
  @Override
  public CoursesViewModel get() {
    return newInstance(coursesRepositoryProvider.get());
  }

  public static CoursesViewModel_Factory create(
      Provider<CoursesRepository> coursesRepositoryProvider) {
    return new CoursesViewModel_Factory(coursesRepositoryProvider);
  }

  public static CoursesViewModel newInstance(CoursesRepository coursesRepository) {
    return new CoursesViewModel(coursesRepository);
  }
}
