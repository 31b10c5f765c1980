/*
 * Dagger factory that builds an AccessiblityDisabledNotifications from the application Context. A
 * caller either wraps a Context provider with create and then calls get, or passes a Context it
 * already holds straight to newInstance; both paths end in the same constructor call.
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
public final class AccessiblityDisabledNotifications_Factory implements Factory<AccessiblityDisabledNotifications> {
  private final Provider<Context> appContextProvider;

  public AccessiblityDisabledNotifications_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AccessiblityDisabledNotifications get() {
    // Nothing is cached here: each get reads the provider again and builds a new object, so any
    // single-instance behaviour must come from whatever wraps this factory.
    return newInstance(appContextProvider.get());
  }

  public static AccessiblityDisabledNotifications_Factory create(Provider<Context> appContextProvider) {
    return new AccessiblityDisabledNotifications_Factory(appContextProvider);
  }

  public static AccessiblityDisabledNotifications newInstance(Context appContext) {
    return new AccessiblityDisabledNotifications(appContext);
  }
}
