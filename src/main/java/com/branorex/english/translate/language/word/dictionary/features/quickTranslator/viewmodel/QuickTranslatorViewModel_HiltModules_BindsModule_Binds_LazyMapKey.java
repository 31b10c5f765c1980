/*
 * Holds the fully qualified name of QuickTranslatorViewModel as a string, giving the BindsModule
 * map entry its lazy class key by name.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class QuickTranslatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.branorex.english.translate.language.word.dictionary.features.quickTranslator.viewmodel.QuickTranslatorViewModel";
}
