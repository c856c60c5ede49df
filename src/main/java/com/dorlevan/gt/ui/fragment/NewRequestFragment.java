/*
 * Request screen with search and request-points buttons, where the user earns points from a
 * rewarded ad. createBinding checks each required child in order, onViewReady shows the request
 * message from remote config and calls setupListeners, and the reward result plus requestStatus
 * are observed through UserViewModel for the view's lifetime. userUtils, userViewModel and
 * rewardedAd are dereferenced without checks, so they must be set before the view is ready.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.databinding.SearchBinding;
import com.dorlevan.gt.databinding.WrapperAdapter;
import com.dorlevan.gt.ui.activity.DetailsValidationCallback;
import com.dorlevan.gt.ui.activity.ActivityClickListener;
import com.dorlevan.gt.ui.activity.MultiActionClickListener;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;
import com.google.android.material.button.MaterialButton;

public class NewRequestFragment extends NewRequestFragmentHiltBase<SearchBinding> {

    public UserUtils userUtils;
    public UserViewModel userViewModel;

    /**
     * Reloaded whenever an ad is asked for but none is ready, so a later attempt can succeed.
     */
    public br.zenvofen.androidutils.ads.rewarded.RewardedController rewardedAd;

    @Override
    public SearchBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_new_request, container, false);
        // Tracks the id of the first required view that is missing from the layout
        int missingId = R.id.btn_request_points;
        MaterialButton btnRequestPoints = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_request_points);
        if (btnRequestPoints != null) {
            missingId = R.id.btn_search;
            MaterialButton btnSearch = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_search);
            if (btnSearch != null) {
                missingId = R.id.edt_query;
                EditText edtQuery = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.edt_query);
                if (edtQuery != null) {
                    missingId = R.id.text;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text);
                    if (textView != null) {
                        missingId = R.id.view_loading;
                        View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_loading);
                        if (loadingView != null) {
                            // The loading child must be a RelativeLayout; any other type fails
                            // here with ClassCastException, not the missing-view error.
                            WrapperAdapter loadingBinding = new WrapperAdapter((RelativeLayout) loadingView, 0);
                            missingId = R.id.view_not_found;
                            View notFoundView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_not_found);
                            if (notFoundView != null) {
                                com.airbnb.lottie.parser.j notFoundBinding = com.airbnb.lottie.parser.j.a(notFoundView);
                                return new SearchBinding((RelativeLayout) view, btnRequestPoints, btnSearch,
                                        edtQuery, textView, loadingBinding, notFoundBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, with btn_search absent, missingId
        // already holds R.id.btn_search, so the message names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ViewManager createViewManager() {
        // Uses the two nested bindings from createBinding, so binding must already exist.
        return new ViewManager(binding.loadingView, binding.notFoundView);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        String requestMessage = ConfigUtils.getInstance(requireContext()).getConfig().getRequestMessage();
        // TextUtils.isEmpty treats null and an empty string alike, so either falls back to the
        // bundled message.
        if (TextUtils.isEmpty(requestMessage)) requestMessage = getString(R.string.pedido_message);
        // fromHtml renders any markup the config message carries instead of showing tags as text.
        binding.textView.setText(Html.fromHtml(requestMessage));

        setupListeners();
    }

    public void setupListeners() {
        binding.btnSearch.setOnClickListener(new MultiActionClickListener(this, 3));

        // onRewarded() turns loading on and rewards the current user, observing the result for the
        // view's lifetime. onAdNotAvailable() tells the user ads are loading and starts another load.
        rewardedAd.setCallback(new RewardListener() {
            @Override
            public void onRewarded() {
                userViewModel.setLoading(true);
                userViewModel.rewardUser(userUtils.getUser().getId())
                        .observe(getViewLifecycleOwner(), new DetailsValidationCallback(NewRequestFragment.this, 2));
            }

            @Override
            public void onAdNotAvailable() {
                ToastUtils.showMessage(requireContext(), getString(R.string.loading_ads));
                rewardedAd.loadAds();
            }
        });
        // First ad load; in this code later loads happen only from onAdNotAvailable.
        rewardedAd.loadAds();

        boolean requeryButtonEnabled = ConfigUtils.getInstance(requireContext()).getConfig().isRequestButtonEnabled();
        // GONE, not INVISIBLE, so a disabled button takes no space in the layout.
        binding.btnRequestPoints.setVisibility(requeryButtonEnabled ? View.VISIBLE : View.GONE);
        binding.btnRequestPoints.setOnClickListener(new ActivityClickListener(this, 2));

        // The view lifecycle owner drops this observer when the view is destroyed, so a recreated
        // view registers a fresh one here.
        userViewModel.requestStatus.observe(getViewLifecycleOwner(), new CallbackAdapter(this));
        // Nothing else sets the status before a reward, so this starts the first load of the points.
        userViewModel.setLoading(false);
    }
}
