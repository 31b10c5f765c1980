/*
 * Base class that adds Hilt field injection and the activity component to SettingsActivity. The
 * constructor registers a listener that calls inject when the activity's context becomes
 * available. inject casts the lazily created component to the SettingsActivity entry point and
 * fills the fields. The saved-state holder is set up in onCreate and cleared in onDestroy. The
 * default ViewModel factory is wrapped so it can also build Hilt view models.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Ensures the fields are injected only once per activity instance.
   */
  private boolean injected = false;

  public Hilt_SettingsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final void inject() {
    if (!injected) {
      // The flag is raised ahead of the injection call, so a recursive call returns immediately.
      injected = true;
      ((SettingsActivity_GeneratedInjector) generatedComponent()).injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lazily creates the ActivityComponentManager.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The lock is taken only while the manager is still null. Repeating the check inside the lock
    // keeps two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    // When the application holds no component the holder is never fetched, and it stays null for
    // onDestroy to skip.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This skips clearing when no holder was obtained in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are served first, and all others fall back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
