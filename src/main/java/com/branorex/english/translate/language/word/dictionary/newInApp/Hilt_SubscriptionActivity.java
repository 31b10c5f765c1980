/*
 * Base activity that adds Hilt dependency injection and saved-state handling to a binding activity
 * for SubscriptionActivity. The constructor registers a context-available listener that injects
 * members once, through the component that componentManager builds lazily. onCreate prepares the
 * SavedStateHandleHolder after super.onCreate, and onDestroy clears it.
 */
package com.branorex.english.translate.language.word.dictionary.newInApp;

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

public abstract class Hilt_SubscriptionActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built lazily under componentManagerLock, and volatile so the unlocked first check in
     * componentManager sees a fully published manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards injectMembers so that repeated context-available callbacks inject only once.
     */
    private boolean injected = false;
    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SubscriptionActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentActivity signals context availability during its own onCreate, so injected
        // fields are set before any subclass code that follows super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_SubscriptionActivity.this.injectMembers();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Without a Hilt-generated application there is no component to ask, so the holder is left
        // unset.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder receives the default view-model creation extras so that
            // saved-state handles can be built from them.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply view models, with the original factory
        // as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectMembers() {
        if (!this.injected) {
            // The flag is set before the injector call, so if that call throws, later callbacks do
            // not retry injection.
            this.injected = true;
            ((SubscriptionActivity_GeneratedInjector) generatedComponent()).injectSubscriptionActivity((SubscriptionActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.activity.ComponentActivity
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the holder is prepared only once the base activity has
        // finished its own creation.
        initSavedStateHandleHolder();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped holder setup, so there is nothing to clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // second check inside the lock stops two threads from each creating one.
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
