package com.dorlevan.gt;

import android.app.Application;

import com.dorlevan.gt.ui.activity.DebugActivity;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The application: it owns the app-wide AppComponent, from which every activity and fragment
 * component of the Hilt runtime is built.
 */
public class MainApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> new AppComponent(new ApplicationContextModule(this)));

  @Override
  public void onCreate() {
    super.onCreate();
    ((AppComponent) generatedComponent()).injectApplication(this);
    DebugActivity.install(this);
  }

  @Override
  public ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
