/*
 * Holds references to the views of the home screen: an ad banner, a ViewPager2 with its dot
 * indicator, two LinearLayouts, four RecyclerViews, four text views, a nested videos-section
 * binding and two further nested objects. All are final and set by the constructor, and the
 * RelativeLayout root is what getRoot returns.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

import com.airbnb.lottie.parser.j;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class HomeBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AdsBannerView adBanner;
    public final DotsIndicator pageDots;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    /**
     * A whole child binding rather than a single view, so its own fields reach the views inside
     * that section.
     */
    public final VideosSectionBinding sectionHeader;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final RecyclerView recyclerThird;
    public final RecyclerView recyclerFourth;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView footerText;
    public final WrapperAdapter holder;
    public final j lottieAnimation;
    public final ViewPager2 pager;

    /**
     * Assigns each argument to the field of matching position; the argument order must follow the
     * field list, since two RecyclerViews or two TextViews swapped here would still compile and
     * bind to the wrong views.
     */
    public HomeBinding(RelativeLayout rl, AdsBannerView banner, DotsIndicator dots, LinearLayout leftLl,
                       LinearLayout rightLl, VideosSectionBinding videosSectionBinding, RecyclerView rv1,
                       RecyclerView rv2, RecyclerView rv3, RecyclerView rv4, NestedScrollView nsv,
                       TextView tvTitle, TextView tvSubtitle, TextView tvCaption, TextView tvFooter,
                       WrapperAdapter wa, j j2, ViewPager2 vp) {
        this.root = rl;
        this.adBanner = banner;
        this.pageDots = dots;
        this.leftContainer = leftLl;
        this.rightContainer = rightLl;
        this.sectionHeader = videosSectionBinding;
        this.recyclerFirst = rv1;
        this.recyclerSecond = rv2;
        this.recyclerThird = rv3;
        this.recyclerFourth = rv4;
        this.titleText = tvTitle;
        this.subtitleText = tvSubtitle;
        this.captionText = tvCaption;
        this.footerText = tvFooter;
        this.holder = wa;
        this.lottieAnimation = j2;
        this.pager = vp;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
