/*
 * A functional interface whose single method, accept, takes an AccountFragment, so a lambda can
 * implement it.
 */
package com.dorlevan.gt.ui.fragment;

public interface AccountFragmentCallback {
    void accept(AccountFragment f);
}
