/*
 * Injection entry point that the details activity's component must implement.
 */
package com.dorlevan.gt.ui.activity;

public interface DetailsActivityInjector {
    void injectDetailsActivity(DetailsActivity detailsActivity);
}
