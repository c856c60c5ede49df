package com.dorlevan.gt.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;

/**
 * Base of every screen fragment: the view is the binding's root; the screen's ViewManager is built
 * right after the binding, and onViewReady runs once the view exists.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    public B binding;
    public ViewManager viewManager;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    /** Screens without loading and not-found views keep none. */
    public ViewManager createViewManager() {
        return null;
    }

    public void onViewReady(View view, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        viewManager = createViewManager();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(view, savedInstanceState);
    }

    public void openActivity(Bundle extras, Class<?> activityClass) {
        Intent intent = new Intent(requireContext(), activityClass);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
    }

    public void showMessage(String message) {
        ToastUtils.showCenterMessage(requireContext(), message);
    }

    public void showError(String message) {
        ToastUtils.showAlert(requireContext(), message);
    }
}
