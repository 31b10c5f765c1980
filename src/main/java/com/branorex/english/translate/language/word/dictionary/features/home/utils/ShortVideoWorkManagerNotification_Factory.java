/*
 * Builds ShortVideoWorkManagerNotification workers by calling their two-argument constructor. The
 * class holds no state, so create returns an empty instance and get simply defers to newInstance.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.utils;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShortVideoWorkManagerNotification_Factory {
  public static ShortVideoWorkManagerNotification_Factory create() {
    return new ShortVideoWorkManagerNotification_Factory();
  }

  public static ShortVideoWorkManagerNotification newInstance(Context context,
      WorkerParameters workerParams) {
    return new ShortVideoWorkManagerNotification(context, workerParams);
  }

  /**
   * Every call constructs a new worker; no instance is kept or reused.
   */
  public ShortVideoWorkManagerNotification get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams);
  }
}
