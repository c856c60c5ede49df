package com.dorlevan.gt.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for TmdbSearchFragment. It wraps the fragment's context so that injection and inflated
 * views resolve through this fragment.
 */
public abstract class HiltBaseFragmentD<B extends ViewBinding> extends BaseFragment<B>
        implements dagger.hilt.internal.b {
    public ContextWrapper contextWrapper;
    public boolean hasFlag;
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built only once. Later calls keep the first wrapper even if super.o() has
     * changed since.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
            hasFlag = dagger.hilt.android.flags.a.a(super.o());
        }
    }

    // Member injection runs only once per instance.
    public void inject() {
        // The flag is set before injecting, so a re-entrant call cannot inject twice.
        if (!this.injected) {
            this.injected = true;
            SearchFragmentInjector injector = (SearchFragmentInjector) e();
            injector.inject((TmdbSearchFragment) this);
        }
    }

    @Override
    public void O(Activity activity) {
        this.E = true;
        Context baseContext = this.contextWrapper;
        // On the first attach the wrapper is still null, so this check always passes.
        androidx.appcompat.c.x(baseContext == null || dagger.hilt.android.internal.managers.f.b(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void P(Context context) {
        super.P(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater V(Bundle bundle) {
        LayoutInflater localInflater = super.V(bundle);
        // Views inflated here see the fragment wrapper as their context.
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking. The field is volatile so that a manager built on one thread is
        // fully visible on others.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public Context o() {
        // Returns null while detached, unless hasFlag was set during an earlier wrapper creation.
        if (super.o() != null || hasFlag) {
            initContextWrapper();
            return contextWrapper;
        }

        return null;
    }

}
