/*
 * Keeps NewsViewModel's fully qualified name as a string map key for the key module's entry, the
 * same text the binds module uses.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.branorex.english.translate.language.word.dictionary.features.news.viewmodel.NewsViewModel";
}
