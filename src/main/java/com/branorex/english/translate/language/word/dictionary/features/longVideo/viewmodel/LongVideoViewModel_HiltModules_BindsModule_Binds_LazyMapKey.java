/*
 * Holds LongVideoViewModel's fully qualified class name as a plain string, which serves as a lazy
 * map key for the binds module.
 */
package com.branorex.english.translate.language.word.dictionary.features.longVideo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LongVideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.branorex.english.translate.language.word.dictionary.features.longVideo.viewmodel.LongVideoViewModel";
}
