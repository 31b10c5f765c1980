/*
 * Supplies the KeyModule's constant Boolean to Dagger. The factory holds no state, so create()
 * returns a single shared instance kept in InstanceHolder. get() boxes the result of provide(),
 * which delegates to KeyModule.provide() and so yields whatever that method returns.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickTranslatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuickTranslatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuickTranslatorViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when InstanceHolder is first used, which first happens through create().
  public static final class InstanceHolder {
    public static final QuickTranslatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickTranslatorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
