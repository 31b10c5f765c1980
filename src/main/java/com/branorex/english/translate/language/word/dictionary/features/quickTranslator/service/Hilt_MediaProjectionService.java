/*
 * Gives the media projection service its dependency component and fills its injected fields once,
 * inside onCreate, before the Service base onCreate runs. The component manager is created lazily
 * on first request, and generatedComponent and onCreate share that same instance.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MediaProjectionService extends Service implements GeneratedComponentManagerHolder {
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
     * A subclass that overrides onCreate must call this, and must call it before using its
     * injected fields, because those fields are only assigned here.
     */
    @CallSuper
    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((MediaProjectionService_GeneratedInjector) generatedComponent()).injectMediaProjectionService(
                            ((MediaProjectionService) UnsafeCasts.<MediaProjectionService>unsafeCast(this)));
        }
        super.onCreate();
    }
}
