/*
 * Declares the entry point, installed in the activity-scoped Hilt component, that a
 * NewPronunciationActivity instance is passed to so its fields can be injected.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = NewPronunciationActivity.class
)
public interface NewPronunciationActivity_GeneratedInjector {
  void injectNewPronunciationActivity(NewPronunciationActivity newPronunciationActivity);
}
