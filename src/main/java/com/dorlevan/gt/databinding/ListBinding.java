/*
 * Binds a list screen: a RelativeLayout root, one RecyclerView and two nested objects, all final
 * and assigned once by the constructor.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.parser.j;

public final class ListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView recycler;
    public final WrapperAdapter holder;
    public final j lottieAnimation;

    public ListBinding(RelativeLayout rl, RecyclerView rv, WrapperAdapter wa, j j2) {
        this.root = rl;
        this.recycler = rv;
        this.holder = wa;
        this.lottieAnimation = j2;
    }

    /**
     * Returns the RelativeLayout given first to the constructor, not the RecyclerView.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
