package com.dorlevan.gt.ui.fragment;

/**
 * Member-injection entry for ExplorerFragment. HiltBaseFragmentTwo casts its component to this
 * type.
 */
public interface FragmentInjector {
    void inject(ExplorerFragment fragment);
}
