package com.dorlevan.gt.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragmentC<B extends ViewBinding> extends BaseFragment<B>
        implements dagger.hilt.internal.b {
    public ContextWrapper contextWrapper;
    public boolean hasFlag;
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
            hasFlag = dagger.hilt.android.flags.a.a(super.o());
        }
    }

    // Member injection runs only once per instance.
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            HiltInjectorC injector = (HiltInjectorC) e();
            injector.inject((SearchFragment) this);
        }
    }

    @Override
    public void O(Activity activity) {
        this.E = true;
        Context baseContext = this.contextWrapper;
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
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final Object e() {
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
        if (super.o() != null || hasFlag) {
            initContextWrapper();
            return contextWrapper;
        }

        return null;
    }

}
