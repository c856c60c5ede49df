/*
 * Base activity for ExoPlayerActivity injection. The constructor registers an ExoPlayerInjector,
 * and generatedComponent lazily builds one ActivityComponentManager under a lock and returns its
 * component for the injector.
 */
package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.base.BaseActivity;

public abstract class ExoPlayerHiltBase<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Starts false; ExoPlayerInjector flips it to true just before calling inject.
     */
    public boolean injected = false;

    public ExoPlayerHiltBase() {
        super();
        // Registered during construction so the injector is already attached when the context
        // arrives.
        addOnContextAvailableListener(new ExoPlayerInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and componentLock make sure one manager is
        // built even when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
