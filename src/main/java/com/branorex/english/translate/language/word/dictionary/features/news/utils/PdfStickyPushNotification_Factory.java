/*
 * Creates PdfStickyPushNotification from its single dependency, a Context supplied under the
 * ApplicationContext qualifier. The metadata marks the type as singleton-scoped. get reads the
 * context provider and calls newInstance, building a new object on each call, so any
 * single-instance caching for that scope happens outside this class.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PdfStickyPushNotification_Factory implements Factory<PdfStickyPushNotification> {
  private final Provider<Context> appContextProvider;

  public PdfStickyPushNotification_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PdfStickyPushNotification get() {
    return newInstance(appContextProvider.get());
  }

  public static PdfStickyPushNotification_Factory create(Provider<Context> appContextProvider) {
    return new PdfStickyPushNotification_Factory(appContextProvider);
  }

  public static PdfStickyPushNotification newInstance(Context appContext) {
    return new PdfStickyPushNotification(appContext);
  }
}
