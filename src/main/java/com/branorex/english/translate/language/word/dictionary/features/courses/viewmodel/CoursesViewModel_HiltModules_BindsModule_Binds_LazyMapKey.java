/*
 * Holds CoursesViewModel's fully qualified class name as a string map key; the
 * IdentifierNameString annotation lets a code shrinker rewrite the string if the class is renamed.
 */
package com.branorex.english.translate.language.word.dictionary.features.courses.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoursesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.branorex.english.translate.language.word.dictionary.features.courses.viewmodel.CoursesViewModel";
}
