/*
 * Base class that wires Hilt field injection and the activity component into
 * NewPronunciationActivity. The constructor adds a listener that calls inject once a context is
 * available. inject uses the lazily created component, cast to the NewPronunciationActivity entry
 * point, to set the activity's fields. The saved-state holder is fetched after super.onCreate and
 * cleared after super.onDestroy. The default ViewModel factory is replaced by one that can build
 * Hilt view models.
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

public abstract class Hilt_NewPronunciationActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Keeps injection to a single run per instance, even if the context listener fires more than
   * once.
   */
  private boolean injected = false;

  public Hilt_NewPronunciationActivity() {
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
      // Marking the flag before injecting means a nested call made during injection does nothing.
      injected = true;
      ((NewPronunciationActivity_GeneratedInjector) generatedComponent()).injectNewPronunciationActivity(UnsafeCasts.<NewPronunciationActivity>unsafeCast(this));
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
    // The first unlocked check avoids synchronizing once the manager exists. The check repeated
    // under the lock ensures only one manager is created when several threads race on first
    // access.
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
    // The holder comes from the component only when the application holds components. Otherwise it
    // remains null, and onDestroy does nothing with it.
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
    // This guards against the case where onCreate never obtained a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which still handles view models that Hilt does not supply.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
