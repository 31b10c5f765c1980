/*
 * Supplies the ShortVideoViewModel KeyModule's constant Boolean to Dagger. With no state of its
 * own, the factory is shared, and create() returns the single instance kept in InstanceHolder.
 * get() boxes provide(), which delegates to ShortVideoViewModel_HiltModules.KeyModule.provide().
 */
package com.branorex.english.translate.language.word.dictionary.features.shortVideo.viewmodel;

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
public final class ShortVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShortVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShortVideoViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when InstanceHolder is first used, which first happens through create().
  public static final class InstanceHolder {
    public static final ShortVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortVideoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
