/*
 * Declares one method, onFragmentReady, which takes a HomeFragment.
 */
package com.dorlevan.gt.ui.fragment;

public interface FragmentCallback {
    void onFragmentReady(HomeFragment callback);
}
