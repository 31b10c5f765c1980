/*
 * Activity-component entry point that Hilt_NewsDetailReadMore.inject casts its component to, in
 * order to inject NewsDetailReadMore's fields.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsDetailReadMore.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsDetailReadMore_GeneratedInjector {
  void injectNewsDetailReadMore(NewsDetailReadMore newsDetailReadMore);
}
