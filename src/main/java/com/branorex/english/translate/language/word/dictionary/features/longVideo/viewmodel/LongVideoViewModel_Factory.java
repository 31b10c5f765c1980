/*
 * Builds LongVideoViewModel instances for Dagger. The constructor stores a provider of the
 * repository. Each get call asks that provider for a repository and passes it to newInstance,
 * which calls the view model constructor. create is a static equivalent of the constructor, and
 * newInstance can be called directly when a repository is already at hand.
 */
package com.branorex.english.translate.language.word.dictionary.features.longVideo.viewmodel;

import com.branorex.english.translate.language.word.dictionary.features.longVideo.repository.LongVideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LongVideoViewModel_Factory implements Factory<LongVideoViewModel> {
  /**
   * Queried on every get call, so whether view models share one repository depends on this
   * provider's binding.
   */
  private final Provider<LongVideoRepository> longVideoRepositoryProvider;

  public LongVideoViewModel_Factory(Provider<LongVideoRepository> longVideoRepositoryProvider) {
    this.longVideoRepositoryProvider = longVideoRepositoryProvider;
  }

  @Override
  public LongVideoViewModel get() {
    return newInstance(longVideoRepositoryProvider.get());
  }

  public static LongVideoViewModel_Factory create(
      Provider<LongVideoRepository> longVideoRepositoryProvider) {
    return new LongVideoViewModel_Factory(longVideoRepositoryProvider);
  }

  public static LongVideoViewModel newInstance(LongVideoRepository longVideoRepository) {
    return new LongVideoViewModel(longVideoRepository);
  }
}
