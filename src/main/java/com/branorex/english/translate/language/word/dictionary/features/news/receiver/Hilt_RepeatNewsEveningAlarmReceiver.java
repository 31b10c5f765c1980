/*
 * Injects dependencies into RepeatNewsEveningAlarmReceiver the first time it receives a broadcast,
 * before the superclass handles the intent. It gets the application-level component from the
 * Context, casts it to the receiver's injector interface and injects this object. A volatile flag
 * with double-checked locking keeps injection to one run even if onReceive is called concurrently.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.branorex.english.translate.language.word.dictionary.features.news.utils.HiltBroadcastReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RepeatNewsEveningAlarmReceiver extends HiltBroadcastReceiver {
  /**
   * Volatile so a thread that skips the lock still sees the write made inside it.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void injectIfNeeded(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((RepeatNewsEveningAlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectRepeatNewsEveningAlarmReceiver(UnsafeCasts.<RepeatNewsEveningAlarmReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    injectIfNeeded(context);
    // Injection runs before the super call, so injected fields are set before any later handling
    // reads them.
    super.onReceive(context, intent);
  }
}
