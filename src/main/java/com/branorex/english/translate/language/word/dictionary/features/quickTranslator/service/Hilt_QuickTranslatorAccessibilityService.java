/*
 * Gives the accessibility service its dependency component and fills its injected fields once,
 * inside onCreate, before AccessibilityService's own onCreate runs. The component manager is
 * created lazily on first request, and generatedComponent and onCreate share that same instance.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import android.accessibilityservice.AccessibilityService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuickTranslatorAccessibilityService extends AccessibilityService implements GeneratedComponentManagerHolder {
    /**
     * Set before the injector call so injection runs at most once per instance, even if onCreate
     * is reached again.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();
    private volatile ServiceComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }



    /**
     * An overriding onCreate must call this before touching injected fields, since they stay unset
     * until the injector call below.
     */
    @CallSuper
    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((QuickTranslatorAccessibilityService_GeneratedInjector) generatedComponent()).
                    injectQuickTranslatorAccessibilityService(((QuickTranslatorAccessibilityService) UnsafeCasts.<QuickTranslatorAccessibilityService>unsafeCast(this)));
        }
        super.onCreate();
    }
}
