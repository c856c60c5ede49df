/*
 * Adds Hilt field injection and Hilt-wrapped contexts to a fragment base. Either onAttach overload
 * creates the context wrapper once, then injects the ExplorerFragment subclass through
 * ExplorerFragmentInjector no more than once per instance. The wrapped context is what getContext
 * and onGetLayoutInflater return, and generatedComponent builds its component manager on first use
 * under a double-checked lock.
 */
package com.dorlevan.gt.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ExplorerFragmentHiltBase<B extends ViewBinding> extends BaseFragment<B>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public boolean hiltEnabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A repeat attach passes only when the stored wrapper resolves to this same activity; a
        // kept instance attached to another activity fails here.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only here and always with the wrapper, so a true flag guarantees a wrapper is
            // already present.
            hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Flagged before injection so a second attach does nothing; the casts assume the
            // concrete class is ExplorerFragment.
            injected = true;
            ExplorerFragmentInjector fogComponent = (ExplorerFragmentInjector) generatedComponent();
            fogComponent.inject((ExplorerFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when detached with the flag false; with the flag true it keeps
        // returning the stored wrapper after detach.
        if (super.getContext() == null && !hiltEnabled) return null;
        else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }
}
