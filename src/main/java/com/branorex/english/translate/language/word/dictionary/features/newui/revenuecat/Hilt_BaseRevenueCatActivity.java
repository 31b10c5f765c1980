/*
 * Base activity that wires Hilt injection into BaseRevenueCatActivity's lifecycle. The constructor
 * registers a context-available listener, so injectActivity runs once the activity receives its
 * context during creation. Injection goes through the component held by a lazily built
 * ActivityComponentManager. onCreate then sets up the SavedStateHandleHolder, and onDestroy clears
 * it.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.revenuecat;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseRevenueCatActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the double-checked creation in componentManager publish a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes injectActivity a no-op after its first call.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_BaseRevenueCatActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BaseRevenueCatActivity.this.injectActivity();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is only fetched when the application is a Hilt component holder. Otherwise
        // savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // The unsynchronized check keeps later calls lock-free. The second check inside the
            // lock stops two threads that both saw null from building two managers.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectActivity() {
        if (!this.injected) {
            // The flag is set before the cast and the injection call, so if injection throws, a
            // later call does not retry.
            this.injected = true;
            ((BaseRevenueCatActivity_GeneratedInjector) generatedComponent()).injectBaseRevenueCatActivity((BaseRevenueCatActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
