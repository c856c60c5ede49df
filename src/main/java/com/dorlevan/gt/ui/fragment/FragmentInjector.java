package com.dorlevan.gt.ui.fragment;

/**
 * Member-injection entry for ExplorerFragment. ExplorerFragmentHiltBase casts its component to this
 * type.
 */
public interface FragmentInjector {
    void inject(ExplorerFragment fragment);
}
