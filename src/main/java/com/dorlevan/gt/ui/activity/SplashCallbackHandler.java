/*
 * Handler with several roles, where the target type depends on the interface used. As an observer,
 * it applies the IP access check to a SplashActivity's config and moves on to the next screen,
 * signing in anonymously first when auth is enabled and no user exists. As an item listener, it
 * opens ListActivity for an ExplorerFragment item. As a refresh listener, it reloads a
 * SolicitedRequestsFragment. Each path casts target, so the argument must match the role.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment;
import com.dorlevan.gt.ui.tools.ClickDispatch;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public final class SplashCallbackHandler implements Observer, ItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Depending on the role this instance serves, this is a SplashActivity, an ExplorerFragment or
     * a SolicitedRequestsFragment.
     */
    public final Object target;

    @Override
    public void onChanged(Object value) {
        SplashActivity activity = (SplashActivity) this.target;
        IPJson ipJson = (IPJson) value;
        // As in DetailsValidationCallback, access and the force-trailer flag are worked out from
        // the observed IP result and the validation config.
        boolean validAccess = AppUtils.isValidUserAccess(activity, ipJson);

        boolean forceTrailerEnabled = activity.configUtils.getConfig().getValidation().isForceTrailerEnabled();
        boolean forceTrailer = AppUtils.forceTrailer(activity, activity.configUtils.getConfig().getValidation().getForceTrailerVersionName(), forceTrailerEnabled);
        Config config = activity.configUtils.getConfig();

        // When the trailer is forced, blur is set to the validation's force-blur flag, whatever
        // its earlier value.
        if (forceTrailer) {
            config.setBlurEnabled(config.getValidation().isForceBlurEnabled());
        } else {
            boolean blurEnabled = config.isBlurEnabled();
            if (blurEnabled) {
                // forceTrailer is false in this branch, so this keeps blur on only for invalid
                // access. With blur on and valid access, blur turns off; blur that is already off
                // stays off.
                config.setBlurEnabled((!validAccess || forceTrailer));
            }
        }

        // autoUpdateEnabled is copied from the config before the config is saved back.
        activity.autoUpdateEnabled = config.isAutoUpdateEnabled();
        // The stored access flag follows the same rule as the trailer button in
        // DetailsValidationCallback. The adjusted config is then written back, so later reads of
        // configUtils see the blur change.
        activity.configUtils.setValidAccess(validAccess && !forceTrailer);
        activity.configUtils.setConfig(config);

        boolean authEnabled = config.isAuthEnabled();

        // If auth is disabled, or a user is already signed in, the next screen opens at once.
        // Otherwise the next step is left to the listeners attached to the sign-in task.
        if (authEnabled) {
            FirebaseAuth fireBaseAuth = FirebaseAuth.getInstance();
            if (fireBaseAuth.getCurrentUser() != null) {
                activity.goToNextScreen();
            } else {
                FirebaseAuth instance = FirebaseAuth.getInstance();
                Task task = instance.signInAnonymously();

                // Both completion listeners are attached to the sign-in task, in this order.
                task.addOnCompleteListener(new br.zenvofen.androidutils.ads.intertitial.TaggedCallback(activity, 2))
                        .addOnCompleteListener(new br.zenvofen.androidutils.ads.rewarded.TargetDelegate(activity));
            }
        } else {
            activity.goToNextScreen();
        }
    }

    @Override
    public void onItemClick(Object generic, int position) {
        ExplorerFragment fragment = (ExplorerFragment) this.target;
        Bundle bundle = new Bundle();
        bundle.putString("key-list-title", ((Generic) generic).getName());
        // The bundle carries the item's name as the title, the list type all, and the item's id.
        bundle.putString("key-list-type", "all");
        bundle.putString("ley-list-id", ((Generic) generic).getId());
        fragment.openActivity(bundle, ListActivity.class);
    }
    @Override
    public void onCastClick(Object generic, int position) {
        // Cast, delete, download, view-more and viewed have no handling of their own here and all
        // go to ClickDispatch with this listener.
        ClickDispatch.onCastClick(this, generic, position);
    }

    @Override
    public void onDeleteClick(Object generic, int position) {
        ClickDispatch.onDeleteClick(this, generic, position);
    }

    @Override
    public void onDownloadClick(Object generic, int position) {
        ClickDispatch.onDownloadClick(this, generic, position);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ClickDispatch.onViewMoreClick(this, section);
    }

    @Override
    public void onViewedClick(Object generic, int position) {
        ClickDispatch.onViewedClick(this, generic, position);
    }



    @Override
    public void onRefresh() {
        // Pull-to-refresh on the solicited list: page 1 replaces the list.
        SolicitedRequestsFragment fragment = (SolicitedRequestsFragment) this.target;
        // The flag is raised before the page load starts.
        fragment.isRefreshing = true;
        fragment.loadPage(1);
    }

    public SplashCallbackHandler(Object target) {
        this.target = target;
    }
}
