/*
 * Activity-component entry point that Hilt_NewsDetailsActivity.inject casts its component to, in
 * order to inject NewsDetailsActivity's fields.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsDetailsActivity_GeneratedInjector {
  void injectNewsDetailsActivity(NewsDetailsActivity newsDetailsActivity);
}
