/*
 * Dagger factory for the Boolean that puts NewsViewModel into Hilt's view model key set; the value
 * itself comes from NewsViewModel_HiltModules.KeyModule.provide.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class NewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Holder idiom: INSTANCE is built when create first loads this class, and every later create
     * returns that same stateless factory.
     */
    public static final class InstanceHolder {
        public static final NewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        // provide returns a primitive, so get boxes it to meet the Factory<Boolean> contract.
        return Boolean.valueOf(provide());
    }

    public static NewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return NewsViewModel_HiltModules.KeyModule.provide();
    }
}
