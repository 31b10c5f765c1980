/*
 * Hilt base for VocabularyCategoryActivity that ties member injection and saved-state support to
 * the activity lifecycle. The constructor registers a context-available listener, so injectMembers
 * runs when androidx reports the context ready during the base onCreate. injectMembers casts the
 * component from the lazily built ActivityComponentManager to the activity's injector interface
 * and injects the activity. onCreate then fetches the SavedStateHandleHolder and onDestroy clears
 * it, while the default view-model factory is wrapped so Hilt can supply view models.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.activity;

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

public abstract class Hilt_VocabularyCategoryActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the double-checked locking in componentManager publish a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Limits injectMembers to doing its work at most once per activity instance.
     */
    private boolean injected = false;
    /**
     * Null until onCreate, and it stays null when the application is not a Hilt component holder;
     * onDestroy checks for that case.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_VocabularyCategoryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_VocabularyCategoryActivity.this.injectMembers();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only an application that implements GeneratedComponentManager can supply the holder, so
        // otherwise the step is skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given this activity's default view-model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt's activity factory handles view-model creation and falls
        // back to the default one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectMembers() {
        if (!this.injected) {
            // The flag is set before injecting, so a second call returns early even while the
            // first is still in progress.
            this.injected = true;
            ((VocabularyCategoryActivity_GeneratedInjector) generatedComponent()).injectVocabularyCategoryActivity((VocabularyCategoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first: the context-available listener fires there, so injection
        // is complete before the holder is fetched.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // Clearing the holder after the base onDestroy releases its state once the activity is
        // gone; the null check covers applications without Hilt.
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // The unsynchronized check skips locking once the manager exists, and the second check
        // inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
