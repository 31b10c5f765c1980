/*
 * Hilt entry point in the activity component. Hilt_WordSentenceActivity casts its generated
 * component to this interface and calls the method to inject the activity's fields.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WordSentenceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WordSentenceActivity_GeneratedInjector {
  void injectWordSentenceActivity(WordSentenceActivity wordSentenceActivity);
}
