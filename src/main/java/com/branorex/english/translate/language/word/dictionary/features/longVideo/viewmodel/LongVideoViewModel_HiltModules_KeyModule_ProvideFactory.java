/*
 * Exposes the Boolean from LongVideoViewModel_HiltModules.KeyModule.provide through Dagger's
 * Factory interface, qualified for Hilt's view model key set. get and the static provide both
 * delegate to that module method on every call, and nothing is cached. create always returns the
 * single shared instance, since the factory holds no state.
 */
package com.branorex.english.translate.language.word.dictionary.features.longVideo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LongVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LongVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LongVideoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder class, so the single instance is built only when create first touches it.
   */
  public static final class InstanceHolder {
    public static final LongVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LongVideoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
