/*
 * Implements the assisted factory interface by forwarding each create call to a
 * ShortVideoWorkManagerNotification_Factory. A static helper wraps one instance of this class in a
 * Provider.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.utils;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShortVideoWorkManagerNotification_AssistedFactory_Impl implements ShortVideoWorkManagerNotification_AssistedFactory {
  private final ShortVideoWorkManagerNotification_Factory delegateFactory;

  public ShortVideoWorkManagerNotification_AssistedFactory_Impl(
      ShortVideoWorkManagerNotification_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShortVideoWorkManagerNotification create(Context context, WorkerParameters workerParams) {
    // Both arguments pass straight through, so each call yields a new worker and nothing is cached
    // here.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<ShortVideoWorkManagerNotification_AssistedFactory> create(
      ShortVideoWorkManagerNotification_Factory delegateFactory) {
    // InstanceFactory hands back the same wrapper object on every get, so all consumers share this
    // single factory instance.
    return InstanceFactory.create(new ShortVideoWorkManagerNotification_AssistedFactory_Impl(delegateFactory));
  }
}
