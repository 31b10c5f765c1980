/*
 * Declares the Hilt entry point, installed in the activity component, whose one method fills
 * CoursesListActivity's injected fields.
 */
package com.branorex.english.translate.language.word.dictionary.features.courses.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoursesListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoursesListActivity_GeneratedInjector {
  /**
   * Hilt_CoursesListActivity.inject casts its component to this interface and calls this at most
   * once per activity.
   */
  void injectCoursesListActivity(CoursesListActivity activity);
}
