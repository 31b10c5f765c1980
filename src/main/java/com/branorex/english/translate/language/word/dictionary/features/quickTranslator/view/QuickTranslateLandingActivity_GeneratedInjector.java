/*
 * Entry-point interface installed in the activity component; the Hilt base activity casts its
 * component to this type and calls the single method to fill the landing activity's injected
 * fields.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickTranslateLandingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuickTranslateLandingActivity_GeneratedInjector {
  void injectQuickTranslateLandingActivity(QuickTranslateLandingActivity quickTranslateLandingActivity);
}
