/*
 * Binds a swipe-to-refresh list: a SwipeRefreshLayout root, a RecyclerView, a second
 * SwipeRefreshLayout reference and two nested objects.
 */
package com.dorlevan.gt.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.parser.j;

public final class RefreshListBinding implements ViewBinding {
    public final SwipeRefreshLayout root;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout innerRefresh;
    public final WrapperAdapter holder;
    public final j lottieAnimation;

    /**
     * root and innerRefresh come from separate arguments; a caller may pass the same layout to
     * both, and nothing here checks which.
     */
    public RefreshListBinding(SwipeRefreshLayout srl, RecyclerView rv, SwipeRefreshLayout srl2,
                              WrapperAdapter wa, j j2) {
        this.root = srl;
        this.recycler = rv;
        this.innerRefresh = srl2;
        this.holder = wa;
        this.lottieAnimation = j2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
