/*
 * Declares the entry point, installed in the activity-scoped Hilt component, through which a
 * DashboardActivity instance has its injected fields set.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DashboardActivity.class
)
public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
