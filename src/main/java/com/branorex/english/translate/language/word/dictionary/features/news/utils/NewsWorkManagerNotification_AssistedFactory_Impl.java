/*
 * Implements the assisted worker factory by forwarding each create(context, parameters) call to a
 * NewsWorkManagerNotification_Factory, which adds the injected repository. Both static methods
 * wrap a new implementation in an InstanceFactory, typed as Dagger's Provider or as
 * javax.inject.Provider. The returned provider then yields that same implementation object every
 * time.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.utils;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class NewsWorkManagerNotification_AssistedFactory_Impl implements NewsWorkManagerNotification_AssistedFactory {
  private final NewsWorkManagerNotification_Factory delegateFactory;

  public NewsWorkManagerNotification_AssistedFactory_Impl(
      NewsWorkManagerNotification_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewsWorkManagerNotification create(Context context, WorkerParameters parameters) {
    // Context and parameters arrive at run time from the caller; only the repository comes from
    // injection, inside the delegate.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<NewsWorkManagerNotification_AssistedFactory> createFactoryProvider(
      NewsWorkManagerNotification_Factory delegateFactory) {
    return InstanceFactory.create(new NewsWorkManagerNotification_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<NewsWorkManagerNotification_AssistedFactory> create(
      NewsWorkManagerNotification_Factory delegateFactory) {
    return InstanceFactory.create(new NewsWorkManagerNotification_AssistedFactory_Impl(delegateFactory));
  }
}
