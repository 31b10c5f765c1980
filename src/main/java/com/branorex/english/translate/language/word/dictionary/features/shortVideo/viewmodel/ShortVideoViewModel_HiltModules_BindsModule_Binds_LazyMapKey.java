/*
 * Holds the fully qualified name of ShortVideoViewModel as a string, giving its BindsModule map
 * entry a lazy class key by name.
 */
package com.branorex.english.translate.language.word.dictionary.features.shortVideo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShortVideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.branorex.english.translate.language.word.dictionary.features.shortVideo.viewmodel.ShortVideoViewModel";
}
