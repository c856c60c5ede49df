/*
 * Shows the requests the user has made in a paged, swipe-refreshable list. Each loadPage call
 * fetches one page through ConfigRepository into a new MutableLiveData that pedidosObserver
 * watches; the observer appends the page or, when isRefreshing is set, replaces the list, then
 * updates the empty view and stops both spinners. Further pages come from
 * EndlessRecyclerViewListener, whose requests CallbackDispatcher forwards to loadPage.
 */
package com.dorlevan.gt.ui.fragment;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.repository.ConfigRepository;
import com.dorlevan.gt.data.repository.PedidosResultCallback;
import com.dorlevan.gt.data.response.PedidosResponse;
import com.dorlevan.gt.databinding.RefreshListBinding;
import com.dorlevan.gt.databinding.WrapperAdapter;
import com.dorlevan.gt.ui.activity.SplashCallbackHandler;
import com.dorlevan.gt.ui.adapter.RequestAdapter;
import com.dorlevan.gt.ui.dialog.LoadingDialog;
import com.dorlevan.gt.ui.tools.EndlessRecyclerViewListener;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;

public class SolicitedRequestsFragment extends SolicitedRequestsFragmentHiltBase<RefreshListBinding> {

    public LoadingDialog loadingDialog;
    /**
     * Read by pedidosObserver to choose replace over append, and cleared after every response,
     * successful or not.
     */
    public boolean isRefreshing = false;
    public RequestAdapter requestAdapter;
    public UserViewModel userViewModel;
    public final Observer<PedidosResponse> pedidosObserver = new Observer<PedidosResponse>() {
        @Override
        public void onChanged(PedidosResponse pedidosResponse) {
            // A failed response leaves the list as it was but still falls through, so spinners
            // stop and the empty view is updated.
            if (pedidosResponse.isSuccess()) {
                if (isRefreshing) {
                    // A refresh replaces the whole list instead of appending a page
                    requestAdapter.items = pedidosResponse.getPedidos();
                    requestAdapter.notifyDataSetChanged();
                } else requestAdapter.addItems(pedidosResponse.getPedidos());
            }

            // Judged on the whole adapter, so a failed first page with no items shows not-found,
            // while a failed later page keeps the list.
            if (requestAdapter.getItemCount() == 0) viewManager.showNotFound();
            else viewManager.hideNotFound();

            isRefreshing = false;
            binding.innerRefresh.setRefreshing(false);
            viewManager.hideLoading();
        }
    };

    public SolicitedRequestsFragment() {
        // Required empty public constructor
    }

    @Override
    public RefreshListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_request_solicited, container, false);
        // Tracks the id of the first required view that is missing from the layout
        int missingId = R.id.rv_videos;
        RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_videos);
        if (recycler != null) {
            // The root is the SwipeRefreshLayout itself, so it is passed twice to the binding: as
            // root and as innerRefresh.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
            missingId = R.id.view_loading;
            View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_loading);
            if (loadingView != null) {
                WrapperAdapter holder = new WrapperAdapter((RelativeLayout) loadingView, 0);
                missingId = R.id.view_not_found;
                View notFoundView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_not_found);
                if (notFoundView != null) {
                    com.airbnb.lottie.parser.j lottieAnimation = com.airbnb.lottie.parser.j.a(notFoundView);
                    return new RefreshListBinding(refreshLayout, recycler, refreshLayout, holder, lottieAnimation);
                }
            }
        }
        // For example, if view_loading is missing, missingId was already moved to it, so the
        // exception names view_loading.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ViewManager createViewManager() {
        return new ViewManager(binding.holder, binding.lottieAnimation);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(requireActivity());
        binding.innerRefresh.setOnRefreshListener(new SplashCallbackHandler(this));
        requestAdapter = new RequestAdapter(new br.zenvofen.androidutils.ads.intertitial.RowCallback(this, 3));

        DividerItemDecoration decor = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        // getDrawable is null when the theme defines no list divider, so the tint is only applied
        // when one exists.
        if (decor.getDrawable() != null) {
            int color = ContextCompat.getColor(requireContext(), android.R.color.darker_gray);
            decor.getDrawable().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        binding.recycler.addItemDecoration(decor);

        // The dispatcher ignores its kind in onLoadData and sends each page request to loadPage.
        binding.recycler.addOnScrollListener(new EndlessRecyclerViewListener(new CallbackDispatcher(this, 0), 1));
        binding.recycler.setAdapter(requestAdapter);

        // The first page is requested directly; the scroll listener asks for the rest.
        loadPage(1);
    }

    public final void loadPage(int page) {
        ConfigRepository repository = userViewModel.repository;
        // A new LiveData per call, all observed by the same pedidosObserver, so each page's
        // response is handled once.
        MutableLiveData<PedidosResponse> pedidos = new MutableLiveData<>();
        repository.apiService.getRequests(page).enqueue(new PedidosResultCallback(repository, pedidos));
        // getViewLifecycleOwner throws when there is no view, so loadPage may only run between
        // view creation and destruction.
        pedidos.observe(getViewLifecycleOwner(), pedidosObserver);
    }
}
