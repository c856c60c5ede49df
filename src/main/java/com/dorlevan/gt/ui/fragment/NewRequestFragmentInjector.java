/*
 * Component contract that injects the fields of a NewRequestFragment.
 */
package com.dorlevan.gt.ui.fragment;

public interface NewRequestFragmentInjector {

    void inject(NewRequestFragment fragment);
}
