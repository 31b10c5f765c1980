package com.branorex.english.translate.language.word.dictionary.features.courses.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CoursesViewModel.class
)
public final class CoursesViewModel_HiltModules {
  private CoursesViewModel_HiltModules() {
  }

  /**
   * Puts CoursesViewModel into the Hilt view model map under its class key, inside the
   * ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoursesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CoursesViewModel vm);
  }

  /**
   * Adds the same class key to the key set in the ActivityRetainedComponent. Both keys must name
   * the same class.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoursesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value is always true.
      return true;
    }
  }
}
