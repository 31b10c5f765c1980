/*
 * Connects NewsDetailsActivity to Hilt's activity component. A listener registered in the
 * constructor calls inject as soon as a context becomes available, which happens inside
 * super.onCreate. The lazily built ActivityComponentManager supplies the component used for
 * injection and, later in onCreate, the SavedStateHandleHolder, which onDestroy clears. The view
 * model factory override routes view model creation through Hilt, falling back to the superclass
 * factory.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view;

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

public abstract class Hilt_NewsDetailsActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile because componentManager reads it once without holding the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Null unless the application implements GeneratedComponentManager; onDestroy skips clearing in
   * that case.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * One-way flag: once set, later inject calls return without touching the component.
   */
  private boolean injected = false;

  public Hilt_NewsDetailsActivity() {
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

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = ((ActivityComponentManager) componentManager()).getSavedStateHandleHolder();
      // Creation extras are copied in only while the holder is invalid, so an already valid holder
      // is left unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked inside the lock, so a thread that waited finds the existing manager instead
        // of replacing it.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      ((NewsDetailsActivity_GeneratedInjector) generatedComponent()).injectNewsDetailsActivity(UnsafeCasts.<NewsDetailsActivity>unsafeCast(this));
    }
  }
}
