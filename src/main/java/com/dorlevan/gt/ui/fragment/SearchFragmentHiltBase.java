/*
 * Hilt base for SearchFragment, which wraps the fragment's context and injects the fragment's
 * members on attach. Both onAttach overloads build the context wrapper before calling inject, and
 * generatedComponent lazily creates the single FragmentComponentManager that injection resolves
 * through. getContext and onGetLayoutInflater hand out wrappers tied to this fragment. Only
 * SearchFragment may extend it, since inject casts this to SearchFragment.
 */
package com.dorlevan.gt.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.ui.base.BaseFragment;

public abstract class SearchFragmentHiltBase<B extends ViewBinding> extends BaseFragment<B>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean hasFlag;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // getContext reads hasFlag once the fragment is detached, and it is set only together
            // with the first wrapper.
            hasFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Member injection runs only once per instance.
    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a re-entrant or throwing call cannot inject a second time.
            this.injected = true;
            SearchFragmentInjector injector = (SearchFragmentInjector) generatedComponent();
            injector.inject((SearchFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context baseContext = this.contextWrapper;
        // Passes on the first attach, while the wrapper is still null, or on a reattach to the
        // activity the existing wrapper belongs to; any other activity fails the check.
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
        // Views inflated here get a context wrapper tied to this fragment.
        return LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built on one thread fully
        // visible on others, and the lock keeps it to one instance.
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
        // Returns null while detached unless hasFlag is true; otherwise it returns the wrapper,
        // building it first if needed.
        if (super.getContext() != null || hasFlag) {
            initContextWrapper();
            return contextWrapper;
        }

        return null;
    }

}
