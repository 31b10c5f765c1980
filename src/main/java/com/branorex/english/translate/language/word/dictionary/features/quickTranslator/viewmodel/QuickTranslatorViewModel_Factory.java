/*
 * Builds QuickTranslatorViewModel instances for Dagger from a provider of
 * QuickTranslatorRepository. The provider is held once, and get() asks it for a repository each
 * time before passing it to newInstance. create() wraps a provider in a new factory, and
 * newInstance() builds the view model directly when a repository is already at hand.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.viewmodel;

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.repository.QuickTranslatorRepository;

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
public final class QuickTranslatorViewModel_Factory implements Factory<QuickTranslatorViewModel> {
  private final Provider<QuickTranslatorRepository> quickTranslatorRepositoryProvider;

  public QuickTranslatorViewModel_Factory(
      Provider<QuickTranslatorRepository> quickTranslatorRepositoryProvider) {
    this.quickTranslatorRepositoryProvider = quickTranslatorRepositoryProvider;
  }

  @Override
  public QuickTranslatorViewModel get() {
    // Every call constructs a new view model; whether the repository is shared between calls
    // depends only on what the provider returns.
    return newInstance(quickTranslatorRepositoryProvider.get());
  }

  public static QuickTranslatorViewModel_Factory create(
      Provider<QuickTranslatorRepository> quickTranslatorRepositoryProvider) {
    return new QuickTranslatorViewModel_Factory(quickTranslatorRepositoryProvider);
  }

  public static QuickTranslatorViewModel newInstance(
      QuickTranslatorRepository quickTranslatorRepository) {
    return new QuickTranslatorViewModel(quickTranslatorRepository);
  }
}
