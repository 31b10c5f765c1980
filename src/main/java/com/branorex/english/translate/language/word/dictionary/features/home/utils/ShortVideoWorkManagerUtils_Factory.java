/*
 * Builds ShortVideoWorkManagerUtils from the Context that the qualifier metadata marks as the
 * ApplicationContext binding. get asks the provider for that context on every call and hands it to
 * newInstance. The Singleton scope metadata says a single instance is expected, though this
 * factory itself constructs a new object each time get runs.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShortVideoWorkManagerUtils_Factory implements Factory<ShortVideoWorkManagerUtils> {
  // Read on every get call rather than once in the constructor, so the context is resolved lazily.
  private final Provider<Context> appContextProvider;

  public ShortVideoWorkManagerUtils_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ShortVideoWorkManagerUtils get() {
    return newInstance(appContextProvider.get());
  }

  public static ShortVideoWorkManagerUtils_Factory create(Provider<Context> appContextProvider) {
    return new ShortVideoWorkManagerUtils_Factory(appContextProvider);
  }

  public static ShortVideoWorkManagerUtils newInstance(Context appContext) {
    // The context is passed straight to the constructor with no null check here.
    return new ShortVideoWorkManagerUtils(appContext);
  }
}
