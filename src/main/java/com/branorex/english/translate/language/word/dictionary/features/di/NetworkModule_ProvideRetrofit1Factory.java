/*
 * Supplies APIService, the service consumed by the repository factories in this package, by
 * handing an OkHttpClient from its provider to NetworkModule.provideRetrofit1. get runs the
 * provider, then the module method, then the null check, in that order. checkNotNullFromProvides
 * turns a null from the module into an exception. With Singleton scope metadata, the binding is
 * meant to yield one APIService per component.
 */
package com.branorex.english.translate.language.word.dictionary.features.di;

import com.branorex.english.translate.language.word.dictionary.features.network.APIService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRetrofit1Factory implements Factory<APIService> {
  private final NetworkModule module;

  // The client is resolved only when get runs, not when the factory is created.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofit1Factory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public APIService get() {
    return provideRetrofit1(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofit1Factory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofit1Factory(module, okHttpClientProvider);
  }

  public static APIService provideRetrofit1(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit1(okHttpClient));
  }
}
