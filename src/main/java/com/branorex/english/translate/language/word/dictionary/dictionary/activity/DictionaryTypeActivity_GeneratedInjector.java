/*
 * Declares the Hilt entry point, installed in the activity component, whose one method fills
 * DictionaryTypeActivity's injected fields.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DictionaryTypeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DictionaryTypeActivity_GeneratedInjector {
  /**
   * Hilt_DictionaryTypeActivity.inject casts its component to this interface and calls this at
   * most once per activity instance.
   */
  void injectDictionaryTypeActivity(DictionaryTypeActivity activity);
}
