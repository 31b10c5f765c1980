/*
 * Entry point installed in the activity component, whose single method injects a
 * NewSpellCheckerActivity; the base class reaches it by casting generatedComponent() to this
 * interface.
 */
package com.branorex.english.translate.language.word.dictionary.spellChecker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewSpellCheckerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewSpellCheckerActivity_GeneratedInjector {
  void injectNewSpellCheckerActivity(NewSpellCheckerActivity newSpellCheckerActivity);
}
