/*
 * Declares one injection entry point that takes a TmdbSearchFragment; implementers supply the
 * injection.
 */
package com.dorlevan.gt.ui.fragment;

public interface TmdbSearchFragmentInjector {
    void inject(TmdbSearchFragment tmdbSearchFragment);
}
