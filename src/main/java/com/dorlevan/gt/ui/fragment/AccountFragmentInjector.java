package com.dorlevan.gt.ui.fragment;

/**
 * Members-injection entry point that the generated component is cast to for AccountFragment.
 */
public interface AccountFragmentInjector {
    void inject(AccountFragment fragment);
}
