package com.branorex.english.translate.language.word.dictionary.features.longVideo.view;

/**
 * Base class that wires SeeAllLongVideoActivity into Hilt's activity component. The constructor
 * registers a context-available listener that performs member injection once through
 * SeeAllLongVideoActivity_GeneratedInjector. onCreate then prepares the SavedStateHandleHolder,
 * and onDestroy clears it. The component manager is created lazily and shared by
 * generatedComponent and injection.
 */
public abstract class Hilt_SeeAllLongVideoActivity<VB extends androidx.viewbinding.ViewBinding> extends com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager published
     * by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final java.lang.Object componentManagerLock = new java.lang.Object();

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards injectActivity so a second context-available callback cannot inject the fields twice.
     */
    private boolean injected = false;

    public Hilt_SeeAllLongVideoActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                injectActivity();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set only when the Application hosts the Hilt component; otherwise it stays
        // null, which onDestroy checks for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: only the first caller that finds the field null under the lock
        // builds the manager, and later calls skip the lock entirely.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's so that injected ViewModels can be created,
        // keeping the superclass factory as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectActivity() {
        if (!injected) {
            injected = true;
            ((com.branorex.english.translate.language.word.dictionary.features.longVideo.view.SeeAllLongVideoActivity_GeneratedInjector) generatedComponent()).injectSeeAllLongVideoActivity(dagger.hilt.internal.UnsafeCasts.<com.branorex.english.translate.language.word.dictionary.features.longVideo.view.SeeAllLongVideoActivity>unsafeCast(this));
        }
    }

    @androidx.annotation.CallSuper
    @java.lang.Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @java.lang.Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
