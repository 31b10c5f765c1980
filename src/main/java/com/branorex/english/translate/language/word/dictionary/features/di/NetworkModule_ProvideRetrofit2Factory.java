/*
 * Supplies QuickTranslatorService directly from NetworkModule.provideRetrofit2, which takes no
 * arguments, so unlike the APIService factory this one holds only the module and no providers. get
 * forwards to the static provideRetrofit2, which throws through checkNotNullFromProvides if the
 * module returns null. NetworkModule_ProvideNewsRepositoryFactory consumes this service type.
 */
package com.branorex.english.translate.language.word.dictionary.features.di;

import com.branorex.english.translate.language.word.dictionary.features.network.QuickTranslatorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class NetworkModule_ProvideRetrofit2Factory implements Factory<QuickTranslatorService> {
  private final NetworkModule module;

  public NetworkModule_ProvideRetrofit2Factory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public QuickTranslatorService get() {
    return provideRetrofit2(module);
  }

  public static NetworkModule_ProvideRetrofit2Factory create(NetworkModule module) {
    return new NetworkModule_ProvideRetrofit2Factory(module);
  }

  public static QuickTranslatorService provideRetrofit2(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit2());
  }
}
