/*
 * Abstract Hilt activity component; its concrete subclass implements the abstract injectX methods.
 * A screen's base casts the component to that screen's injector interface and calls
 * inject(activity). The matching overload here forwards to injectX, so one abstract method backs
 * each injector's own method name. Both a screen's injector interface and its injectX must be kept
 * in step when one is renamed or added.
 */
package com.dorlevan.gt;

import com.dorlevan.gt.ui.activity.AdActivity;
import com.dorlevan.gt.ui.activity.AdActivityInjector;
import com.dorlevan.gt.ui.activity.AppMessageActivity;
import com.dorlevan.gt.ui.activity.AppMessageActivityInjector;
import com.dorlevan.gt.ui.activity.DebugActivity;
import com.dorlevan.gt.ui.activity.DebugActivityInjector;
import com.dorlevan.gt.ui.activity.DetailsActivityInjector;
import com.dorlevan.gt.ui.activity.ExoPlayerActivity;
import com.dorlevan.gt.ui.activity.ExoPlayerActivityInjector;
import com.dorlevan.gt.ui.activity.ListActivity;
import com.dorlevan.gt.ui.activity.ListActivityInjector;
import com.dorlevan.gt.ui.activity.SearchActivity;
import com.dorlevan.gt.ui.activity.SearchActivityInjector;
import com.dorlevan.gt.ui.activity.SplashActivity;
import com.dorlevan.gt.ui.activity.SplashActivityInjector;
import com.dorlevan.gt.ui.activity.UpdateActivityInjector;
import com.dorlevan.gt.ui.activity.WebPlayerActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The entry points the Hilt runtime and the activities' bases cast the activity component to.
 * The screens' injectors name their method in other forms than AppComponent does; each form
 * leads to AppComponent's method here.
 */
public abstract class BaseActivityComponent implements GeneratedComponent, ActivityComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, MainActivityInjector, SplashActivityInjector,
    UpdateActivityInjector, WebPlayerActivityInjector, DetailsActivityInjector, ListActivityInjector,
    SearchActivityInjector, DebugActivityInjector, AdActivityInjector, AppMessageActivityInjector,
    ExoPlayerActivityInjector {

  /**
   * Implemented by the concrete component; the inject(SplashActivity) forwarder below calls it.
   */
  public abstract void injectSplashActivity(SplashActivity activity);

  public abstract void injectAdActivity(AdActivity activity);

  public abstract void injectListActivity(ListActivity activity);

  public abstract void injectExoPlayerActivity(ExoPlayerActivity activity);

  public abstract void injectSearchActivity(SearchActivity activity);

  public abstract void injectDebugActivity(DebugActivity activity);

  public abstract void injectAppMessageActivity(AppMessageActivity activity);

  /**
   * Overloads are chosen at compile time from the argument's declared type, so callers must pass
   * the concrete activity type for the matching forwarder to run.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(AdActivity activity) {
    injectAdActivity(activity);
  }

  @Override
  public void inject(ListActivity activity) {
    injectListActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(DebugActivity activity) {
    injectDebugActivity(activity);
  }

  @Override
  public void inject(AppMessageActivity activity) {
    injectAppMessageActivity(activity);
  }

  /**
   * Same pattern as the others: ExoPlayerActivityInjector's inject ends at
   * injectExoPlayerActivity.
   */
  @Override
  public void inject(ExoPlayerActivity activity) {
    injectExoPlayerActivity(activity);
  }
}
