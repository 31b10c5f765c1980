/*
 * Entry point that Hilt installs in ActivityComponent. Hilt_SeeAllLongVideoActivity casts its
 * component to this interface and calls injectSeeAllLongVideoActivity once to fill the activity's
 * injected fields.
 */
package com.branorex.english.translate.language.word.dictionary.features.longVideo.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SeeAllLongVideoActivity.class)
@GeneratedEntryPoint
public interface SeeAllLongVideoActivity_GeneratedInjector {
  void injectSeeAllLongVideoActivity(SeeAllLongVideoActivity seeAllLongVideoActivity);
}
