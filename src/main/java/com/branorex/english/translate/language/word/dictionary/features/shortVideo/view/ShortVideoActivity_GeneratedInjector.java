/*
 * Entry point installed in ActivityComponent; the activity's component is cast to it, and its one
 * method injects the dependencies of ShortVideoActivity.
 */
package com.branorex.english.translate.language.word.dictionary.features.shortVideo.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ShortVideoActivity.class
)
@GeneratedEntryPoint
public interface ShortVideoActivity_GeneratedInjector {
  void injectShortVideoActivity(ShortVideoActivity shortVideoActivity);
}
