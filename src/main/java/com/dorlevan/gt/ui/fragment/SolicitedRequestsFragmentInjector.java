package com.dorlevan.gt.ui.fragment;

/**
 * SolicitedRequestsFragmentHiltBase casts its component to this type to inject SolicitedRequestsFragment.
 */
public interface SolicitedRequestsFragmentInjector {
    void inject(SolicitedRequestsFragment fragment);
}
