/*
 * Declares inject(FavoritesFragment), the member-injection call for FavoritesFragment.
 */
package com.dorlevan.gt.ui.fragment;

public interface FavoritesInjector {
    void inject(FavoritesFragment fragment);
}
