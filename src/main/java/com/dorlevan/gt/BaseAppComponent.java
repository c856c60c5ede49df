/*
 * Abstract Hilt singleton component: the concrete subclass injects the application and builds the
 * activity-retained component. getDisableFragmentGetContextFix answers Hilt's fragment getContext
 * flag with whatever set the subclass returns from viewModelKeys.
 */
package com.dorlevan.gt;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * The entry points the Hilt runtime casts the application component to.
 */
public abstract class BaseAppComponent implements GeneratedComponent, SingletonComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

  public abstract void injectApplication(MainApplication mainApplication);

  public abstract Set<Boolean> viewModelKeys();

  @Override
  public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

  /**
   * Pure delegation: changing the set that viewModelKeys returns changes the flag Hilt reads.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return viewModelKeys();
  }
}
