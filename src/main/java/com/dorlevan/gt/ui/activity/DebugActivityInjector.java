/*
 * Injection contract that DebugActivityContextListener casts the generated component to.
 */
package com.dorlevan.gt.ui.activity;

public interface DebugActivityInjector {
    void inject(DebugActivity debugActivity);
}
