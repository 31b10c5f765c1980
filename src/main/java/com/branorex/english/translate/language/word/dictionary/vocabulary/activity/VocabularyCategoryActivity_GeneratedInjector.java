/*
 * Hilt entry point installed in the activity component; Hilt_VocabularyCategoryActivity casts its
 * component to this interface and calls it once to inject the activity's members.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VocabularyCategoryActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface VocabularyCategoryActivity_GeneratedInjector {
    void injectVocabularyCategoryActivity(VocabularyCategoryActivity vocabularyCategoryActivity);
}
