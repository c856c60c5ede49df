/*
 * Injection contract for SearchActivity; SearchInjector casts the generated component to it.
 */
package com.dorlevan.gt.ui.activity;

public interface SearchActivityInjector {
    void inject(SearchActivity searchActivity);

}
