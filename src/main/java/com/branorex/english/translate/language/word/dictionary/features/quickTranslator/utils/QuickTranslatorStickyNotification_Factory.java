/*
 * Dagger factory for QuickTranslatorStickyNotification that takes the application Context from a
 * provider. The get path and the static newInstance path both construct the object the same way,
 * so a caller holding a Context can skip the provider.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class QuickTranslatorStickyNotification_Factory implements Factory<QuickTranslatorStickyNotification> {
  private final Provider<Context> appContextProvider;

  public QuickTranslatorStickyNotification_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public QuickTranslatorStickyNotification get() {
    // Every call builds a fresh notification helper, with the Context fetched at call time rather
    // than in the constructor; keeping one instance is left to the code holding this factory.
    return newInstance(appContextProvider.get());
  }

  public static QuickTranslatorStickyNotification_Factory create(
      Provider<Context> appContextProvider) {
    return new QuickTranslatorStickyNotification_Factory(appContextProvider);
  }

  public static QuickTranslatorStickyNotification newInstance(Context appContext) {
    return new QuickTranslatorStickyNotification(appContext);
  }
}
