package com.dorlevan.gt.ui.fragment;

/**
 * SearchFragmentHiltBase casts its component to this type to inject SearchFragment.
 */
public interface SearchFragmentInjector {
    void inject(SearchFragment fragment);
}
