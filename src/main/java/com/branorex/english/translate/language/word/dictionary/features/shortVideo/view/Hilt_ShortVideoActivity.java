/*
 * Connects ShortVideoActivity to Hilt as the base it extends. The constructor registers a context
 * listener, so injection happens through injectActivity() as soon as the activity has a context. A
 * lazily created ActivityComponentManager supplies the component used for injection and the
 * SavedStateHandleHolder. onCreate sets that holder up and onDestroy clears it. The default view
 * model factory is wrapped so Hilt can build view models for this activity.
 */
package com.branorex.english.translate.language.word.dictionary.features.shortVideo.view;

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

public abstract class Hilt_ShortVideoActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked null test in componentManager() sees a manager that another
     * thread has fully built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before the first injection so later context callbacks do not inject the activity a
     * second time.
     */
    private boolean injected;

    public Hilt_ShortVideoActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener must be registered in the constructor, before onCreate, so the members are
        // injected before subclass code that follows super.onCreate uses them.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_ShortVideoActivity.this.injectActivity();
            }
        });
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked test skips the lock once a manager exists, and the
        // second test under the lock keeps two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application itself is a Hilt component manager;
        // otherwise savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given this activity's default view model creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in as the fallback that Hilt's activity
        // factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs after super.onCreate, by which point injection through the context listener
        // has already run.
        initSavedStateHandleHolder();
    }

    public final void injectActivity() {
        // The flag is set before injecting, so a repeated callback returns without calling the
        // component again.
        if (!this.injected) {
            this.injected = true;
            ((ShortVideoActivity_GeneratedInjector) generatedComponent()).injectShortVideoActivity((ShortVideoActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null when the application is not a Hilt component manager, so the check
        // skips clearing in that case.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
