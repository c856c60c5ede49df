/*
 * Holds direct references to the views of a card screen: a RelativeLayout root, a LinearLayout, a
 * RecyclerView, two text views and two nested objects, all fixed at construction.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.parser.j;

public final class CardBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout container;
    public final RecyclerView recycler;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final WrapperAdapter holder;
    public final j lottieAnimation;

    public CardBinding(RelativeLayout rl, LinearLayout ll, RecyclerView rv, NestedScrollView nsv,
                       TextView tv, TextView tv2, WrapperAdapter wa, j j2) {
        this.root = rl;
        this.container = ll;
        this.recycler = rv;
        this.primaryText = tv;
        this.secondaryText = tv2;
        this.holder = wa;
        this.lottieAnimation = j2;
    }

    /**
     * getRoot returns the RelativeLayout passed first to the constructor, so that is the view a
     * caller attaches or shows.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
