/*
 * Adds Hilt field injection for DictionaryTypeActivity on top of BaseBindingActivity. The
 * constructor registers a context-available listener, so inject() runs while ComponentActivity's
 * onCreate dispatches context availability, before initSavedStateHandleHolder. inject() fetches
 * the component from a lazily built ActivityComponentManager and casts it to
 * DictionaryTypeActivity_GeneratedInjector. onCreate then takes the component's
 * SavedStateHandleHolder, and onDestroy clears it. ViewModel creation is routed through Hilt's
 * activity factory.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.activity;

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

public abstract class Hilt_DictionaryTypeActivity<VB extends ViewBinding>
    extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a repeated context-available dispatch from injecting the fields a second time.
   */
  private boolean injected = false;

  public Hilt_DictionaryTypeActivity() {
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

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application is a Hilt component manager; otherwise the
    // field stays null and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, so a valid holder keeps
      // the extras it already has.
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
    // The outer check skips locking once a manager exists; the inner check under the lock stops
    // two racing threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt ViewModels are built through the component while the
    // default factory still serves the others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant inject() returns at once.
      injected = true;
      ((DictionaryTypeActivity_GeneratedInjector) generatedComponent()).injectDictionaryTypeActivity(UnsafeCasts.<DictionaryTypeActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, during which the context listener has already injected the
    // fields.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not a Hilt component manager at onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
