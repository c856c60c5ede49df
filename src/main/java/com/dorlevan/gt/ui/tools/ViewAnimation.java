/*
 * Opens and closes a view by rewriting its layout height on each frame of a 200 ms Animation and
 * asking for a new layout each time. expand measures the height the content needs at the parent's
 * width, starts the view at 0 and grows it to that height. collapse starts from the view's current
 * measured height, shrinks it to nothing and ends with the view GONE.
 */
package com.dorlevan.gt.ui.tools;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Opens and closes a view by animating its height (the expandable part of an episode row).
 */
public final class ViewAnimation {
    public static final long DURATION = 200L;

    private ViewAnimation() {
    }

    public static void expand(final View view) {
        // Measuring at the parent's exact width with an unbounded height gives the full height the
        // content wants, even while the view is GONE; the parent must already be laid out, or its
        // width is 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        // Setting height 0 before making the view VISIBLE keeps it from flashing at full size for
        // one frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Halfway through, a targetHeight of 300 gives 150; at the end the height goes
                // back to WRAP_CONTENT so later content changes still resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }
        };
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    public static void collapse(final View view) {
        // Relies on the last measure, so the view must have been laid out before it is collapsed.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // A height of 300 at time 0.25 gives 300 - 75 = 225; the final frame restores
                    // WRAP_CONTENT so that a later expand measures freely.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }
        };
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }
}
