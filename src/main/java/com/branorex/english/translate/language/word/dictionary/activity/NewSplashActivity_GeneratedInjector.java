/*
 * Declares the entry point, installed in the activity-scoped Hilt component, through which a
 * NewSplashActivity instance has its injected fields set.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = NewSplashActivity.class
)
public interface NewSplashActivity_GeneratedInjector {
  void injectNewSplashActivity(NewSplashActivity newSplashActivity);
}
