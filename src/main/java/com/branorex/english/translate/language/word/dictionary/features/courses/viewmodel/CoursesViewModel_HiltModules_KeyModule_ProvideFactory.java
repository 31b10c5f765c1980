/*
 * Exposes the Boolean returned by CoursesViewModel_HiltModules.KeyModule.provide, under the
 * HiltViewModelMap.KeySet qualifier, so the view model's key can join that set. The factory has no
 * state, so create returns the one shared instance kept in InstanceHolder. Both get and the static
 * provide simply forward to the module method.
 */
package com.branorex.english.translate.language.word.dictionary.features.courses.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoursesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoursesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoursesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CoursesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoursesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
