/*
 * Base activity that builds its component lazily and has itself injected when a context first
 * becomes available. The constructor registers AppMessageContextListener, which reads and sets
 * injected and then calls generatedComponent(). The component manager is created on the first such
 * call and reused after that.
 */
package com.dorlevan.gt.ui.activity;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltAppMessageActivityBase<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guard that AppMessageContextListener sets before it injects.
     */
    public boolean injected = false;

    public HiltAppMessageActivityBase() {
        addOnContextAvailableListener(new AppMessageContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once (double-checked locking).
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
