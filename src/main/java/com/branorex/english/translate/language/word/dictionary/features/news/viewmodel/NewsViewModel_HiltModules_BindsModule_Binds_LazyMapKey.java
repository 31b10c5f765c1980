/*
 * Holds NewsViewModel's fully qualified name as a string key for Hilt's view model binding map.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * The string must match NewsViewModel's name exactly, or the key no longer identifies it.
     */
    public static String lazyClassKeyName = "com.branorex.english.translate.language.word.dictionary.features.news.viewmodel.NewsViewModel";
}
