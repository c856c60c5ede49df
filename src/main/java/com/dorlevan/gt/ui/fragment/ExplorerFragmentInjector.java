package com.dorlevan.gt.ui.fragment;

/**
 * Member-injection entry for ExplorerFragment. ExplorerFragmentHiltBase casts its component to this
 * type.
 */
public interface ExplorerFragmentInjector {
    void inject(ExplorerFragment fragment);
}
