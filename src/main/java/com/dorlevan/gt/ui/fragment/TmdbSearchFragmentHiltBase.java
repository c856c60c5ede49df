/*
 * Handles Hilt setup for TmdbSearchFragment. The first onAttach, through either overload, builds
 * the context wrapper and then injects the fragment's members through a component that
 * generatedComponent creates once and caches. Contexts from getContext and onGetLayoutInflater are
 * wrapped with this fragment, not handed out raw.
 */
package com.dorlevan.gt.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.ui.base.BaseFragment;

public abstract class TmdbSearchFragmentHiltBase<B extends ViewBinding> extends BaseFragment<B>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Records the FragmentGetContextFix flag when the wrapper is first built; before that it is
     * false, so getContext depends on super.getContext() alone.
     */
    public boolean hasFlag;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built only once. Later calls keep the first wrapper even if super.getContext() has
     * changed since.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Member injection runs only once per instance.
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            TmdbSearchFragmentInjector injector = (TmdbSearchFragmentInjector) generatedComponent();
            // The component must implement TmdbSearchFragmentInjector and this must be a
            // TmdbSearchFragment, or a cast throws ClassCastException.
            injector.inject((TmdbSearchFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context baseContext = this.contextWrapper;
        // With no wrapper yet, the condition is true. Once a wrapper exists, the activity found
        // from it must be the same object as the activity passed in, or checkState throws.
        dagger.hilt.internal.Preconditions.checkState(baseContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper from the inflater's context on every call, independent of
        // contextWrapper.
        return LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock in the common case. The inner check under componentLock
        // stops a second manager from being built by a racing caller, and volatile lets other
        // threads see the assigned manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null comes back only when super.getContext() is null and hasFlag is false. Otherwise the
        // single cached wrapper is returned.
        if (super.getContext() != null || hasFlag) {
            initContextWrapper();
            return contextWrapper;
        }

        return null;
    }

}
