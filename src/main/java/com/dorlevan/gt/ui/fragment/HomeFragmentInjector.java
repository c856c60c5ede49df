package com.dorlevan.gt.ui.fragment;

/**
 * Members-injection entry point that the generated component is cast to for HomeFragment.
 */
public interface HomeFragmentInjector {
    void inject(HomeFragment fragment);
}
