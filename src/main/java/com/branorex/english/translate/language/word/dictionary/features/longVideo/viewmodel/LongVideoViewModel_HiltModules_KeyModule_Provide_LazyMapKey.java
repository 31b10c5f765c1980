/*
 * Keeps LongVideoViewModel's fully qualified class name as a string, so the key module's binding
 * can be keyed by name.
 */
package com.branorex.english.translate.language.word.dictionary.features.longVideo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LongVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.branorex.english.translate.language.word.dictionary.features.longVideo.viewmodel.LongVideoViewModel";
}
