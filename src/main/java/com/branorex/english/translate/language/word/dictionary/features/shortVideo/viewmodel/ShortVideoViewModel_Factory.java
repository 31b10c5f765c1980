/*
 * Builds ShortVideoViewModel instances for Dagger from a provider of ShortVideoRepository. get()
 * takes a repository from the held provider and passes it to newInstance. create() wraps a
 * provider in a new factory, and newInstance() constructs the view model directly from a
 * repository.
 */
package com.branorex.english.translate.language.word.dictionary.features.shortVideo.viewmodel;

import com.branorex.english.translate.language.word.dictionary.features.shortVideo.repository.ShortVideoRepository;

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
public final class ShortVideoViewModel_Factory implements Factory<ShortVideoViewModel> {
  private final Provider<ShortVideoRepository> shortVideoRepositoryProvider;

  public ShortVideoViewModel_Factory(Provider<ShortVideoRepository> shortVideoRepositoryProvider) {
    this.shortVideoRepositoryProvider = shortVideoRepositoryProvider;
  }

  @Override
  public ShortVideoViewModel get() {
    // A new view model is created on every call; the repository comes from the provider each time.
    return newInstance(shortVideoRepositoryProvider.get());
  }

  public static ShortVideoViewModel_Factory create(
      Provider<ShortVideoRepository> shortVideoRepositoryProvider) {
    return new ShortVideoViewModel_Factory(shortVideoRepositoryProvider);
  }

  public static ShortVideoViewModel newInstance(ShortVideoRepository shortVideoRepository) {
    return new ShortVideoViewModel(shortVideoRepository);
  }
}
