/*
 * Abstract Hilt fragment component whose concrete subclass implements every injectX. Each
 * fragment's base casts the component to its injector interface and calls inject(fragment). The
 * overload here forwards to the abstract method, so one implementation serves both names. The
 * dialog injectX methods are declared alongside the fragments' methods for the same component.
 */
package com.dorlevan.gt;

import com.dorlevan.gt.ui.dialog.ConfirmDialog;
import com.dorlevan.gt.ui.dialog.OptionsDialogInjector;
import com.dorlevan.gt.ui.dialog.InfoDialog;
import com.dorlevan.gt.ui.dialog.MessageDialogFragment;
import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.dorlevan.gt.ui.fragment.AccountFragmentInjector;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.fragment.FavoritesFragment;
import com.dorlevan.gt.ui.fragment.FavoritesInjector;
import com.dorlevan.gt.ui.fragment.ExplorerFragmentInjector;
import com.dorlevan.gt.ui.fragment.SolicitedRequestsFragmentInjector;
import com.dorlevan.gt.ui.fragment.SearchFragmentInjector;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.fragment.HomeFragmentInjector;
import com.dorlevan.gt.ui.fragment.NewRequestFragment;
import com.dorlevan.gt.ui.fragment.NewRequestFragmentInjector;
import com.dorlevan.gt.ui.fragment.SearchFragment;
import com.dorlevan.gt.ui.fragment.TmdbSearchFragmentInjector;
import com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment;
import com.dorlevan.gt.ui.fragment.TmdbSearchFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The entry points the fragments' bases cast the fragment component to; each injector's method
 * leads to AppComponent's.
 */
public abstract class BaseFragmentComponent implements GeneratedComponent, FragmentComponent, HomeFragmentInjector,
    AccountFragmentInjector, ExplorerFragmentInjector, FavoritesInjector, NewRequestFragmentInjector, SolicitedRequestsFragmentInjector,
    SearchFragmentInjector, TmdbSearchFragmentInjector, OptionsDialogInjector {

  /**
   * Implemented by the concrete component. A rename here must also change the forwarder that calls
   * it.
   */
  public abstract void injectHomeFragment(HomeFragment fragment);

  public abstract void injectAccountFragment(AccountFragment fragment);

  public abstract void injectNewRequestFragment(NewRequestFragment fragment);

  public abstract void injectExplorerFragment(ExplorerFragment fragment);

  public abstract void injectSolicitedRequestsFragment(SolicitedRequestsFragment fragment);

  public abstract void injectSearchFragment(SearchFragment fragment);

  public abstract void injectFavoritesFragment(FavoritesFragment fragment);

  public abstract void injectTmdbSearchFragment(TmdbSearchFragment fragment);

  /**
   * The dialogs' member injection is declared on the same component as the fragments' injection.
   */
  public abstract void injectConfirmDialog(ConfirmDialog dialog);

  public abstract void injectInfoDialog(InfoDialog dialog);

  public abstract void injectMessageDialogFragment(MessageDialogFragment dialog);

  /**
   * Overloads resolve on the argument's declared type, so a base must pass its concrete fragment
   * type for the right forwarder to run.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  @Override
  public void inject(ExplorerFragment fragment) {
    injectExplorerFragment(fragment);
  }

  /**
   * FavoritesInjector's shorter interface name still ends at injectFavoritesFragment.
   */
  @Override
  public void inject(FavoritesFragment fragment) {
    injectFavoritesFragment(fragment);
  }

  @Override
  public void inject(NewRequestFragment fragment) {
    injectNewRequestFragment(fragment);
  }

  @Override
  public void inject(SolicitedRequestsFragment fragment) {
    injectSolicitedRequestsFragment(fragment);
  }

  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  /**
   * A new fragment needs an abstract injectX, its injector interface in the implements list and a
   * forwarder like this one.
   */
  @Override
  public void inject(TmdbSearchFragment fragment) {
    injectTmdbSearchFragment(fragment);
  }
}
