/*
 * Base activity that provides one lazily built ActivityComponentManager and returns its generated
 * component. The constructor also registers a DebugActivityContextListener on the activity's
 * context-available hook.
 */
package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.base.BaseActivity;

public abstract class DebugHiltBase<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * The field is volatile so a manager published by one thread is fully visible to the others.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DebugHiltBase() {
        super();

        addOnContextAvailableListener(new DebugActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check under componentLock makes sure only one manager is ever created when threads
        // race.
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
