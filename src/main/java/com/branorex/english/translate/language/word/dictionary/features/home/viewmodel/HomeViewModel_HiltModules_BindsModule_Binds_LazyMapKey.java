/*
 * Holds HomeViewModel's fully qualified class name as a string, used as its key in a lazily
 * class-keyed map.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.branorex.english.translate.language.word.dictionary.features.home.viewmodel.HomeViewModel";
}
