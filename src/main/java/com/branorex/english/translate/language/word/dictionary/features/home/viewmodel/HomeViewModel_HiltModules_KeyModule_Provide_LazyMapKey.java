/*
 * Stores the same HomeViewModel class name string for the key module's map entry; the field is
 * static and non-final.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.branorex.english.translate.language.word.dictionary.features.home.viewmodel.HomeViewModel";
}
