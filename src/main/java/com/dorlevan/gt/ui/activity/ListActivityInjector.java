/*
 * Injection contract for ListActivity, taking the activity whose members are to be filled.
 */
package com.dorlevan.gt.ui.activity;

public interface ListActivityInjector {
    void inject(ListActivity listActivity);
}
