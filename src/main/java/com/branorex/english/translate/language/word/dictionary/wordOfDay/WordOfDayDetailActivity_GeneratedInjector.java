/*
 * Hilt entry point installed in the activity component. Hilt_WordOfDayDetailActivity casts its
 * generated component to this type and calls the method to inject its fields.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WordOfDayDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WordOfDayDetailActivity_GeneratedInjector {
  void injectWordOfDayDetailActivity(WordOfDayDetailActivity wordOfDayDetailActivity);
}
