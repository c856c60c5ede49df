package com.dorlevan.gt.ui.fragment;

/**
 * SolicitedRequestsFragmentHiltBase casts its component to this type to inject SolicitedRequestsFragment.
 */
public interface HiltInjectorB {
    void inject(SolicitedRequestsFragment fragment);
}
