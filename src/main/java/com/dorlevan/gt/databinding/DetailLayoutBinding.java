/*
 * Holds references to the views of a detail screen: a header LinearLayout, three RecyclerViews, a
 * NestedScrollView, four text views and two nested objects, with the RelativeLayout as the
 * binding's root.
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

public final class DetailLayoutBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout header;
    public final RecyclerView recyclerMain;
    public final RecyclerView recyclerSecond;
    public final RecyclerView recyclerThird;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView footerText;
    public final WrapperAdapter holder;
    public final j lottieAnimation;

    /**
     * Stores each argument in its own final field in parameter order; nothing is checked for null,
     * so a null argument leaves a null field.
     */
    public DetailLayoutBinding(RelativeLayout rl, LinearLayout ll, RecyclerView rv, RecyclerView rv2,
                               RecyclerView rv3, NestedScrollView nsv, TextView tv, TextView tv2,
                               TextView tv3, TextView tv4, WrapperAdapter wa, j j2) {
        this.root = rl;
        this.header = ll;
        this.recyclerMain = rv;
        this.recyclerSecond = rv2;
        this.recyclerThird = rv3;
        this.scrollView = nsv;
        this.titleText = tv;
        this.subtitleText = tv2;
        this.captionText = tv3;
        this.footerText = tv4;
        this.holder = wa;
        this.lottieAnimation = j2;
    }

    /**
     * Returns the RelativeLayout given first rather than the scroll view, so callers attach the
     * whole screen.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
