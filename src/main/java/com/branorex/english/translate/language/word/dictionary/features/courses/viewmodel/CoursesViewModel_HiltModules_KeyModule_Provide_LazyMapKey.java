/*
 * Supplies the string key for the KeyModule provide binding: CoursesViewModel's fully qualified
 * name, which must match the class exactly or lookups by class name would find no entry for this
 * view model.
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
public final class CoursesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.branorex.english.translate.language.word.dictionary.features.courses.viewmodel.CoursesViewModel";
}
