/*
 * Bundles three unrelated callback interfaces in one class that holds a single untyped target.
 * Each method casts target to a different type. An instance therefore works only for the callback
 * that matches the target it was built with, and any other method throws ClassCastException.
 */
package com.dorlevan.gt.ui.fragment;

import android.util.Log;
import android.view.Display;

import com.dorlevan.gt.data.response.TmdbResponse;
import com.google.android.exoplayer2.a1;
import com.google.android.exoplayer2.y0;

public final class FragmentCallbackHub
        implements androidx.lifecycle.Observer,
        com.google.android.exoplayer2.util.o.a,
        com.google.android.exoplayer2.video.k.b.a {
    public final Object target;

    public FragmentCallbackHub(Object target) {
        this.target = target;
    }

    // Derives the vsync duration from the display refresh rate, with the offset at 80% of it.
    public void a(Display display) {
        com.google.android.exoplayer2.video.k helper = (com.google.android.exoplayer2.video.k) target;
        if (display != null) {
            // For a 60 Hz display, 1E09 / 60 is about 16666666.67, truncated to 16666666, and
            // 16666666 * 80 / 100 = 13333332.
            helper.l = (helper.k_3 = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields get Long.MIN_VALUE + 1.
            helper.k_3 = -9223372036854775807L;
            helper.l = -9223372036854775807L;
        }
    }

    @Override
    public void invoke(Object l) {
        y0 impl = (y0) target;
        ((a1.c) l).b0(impl.n);
    }

    @Override
    public void onChanged(Object r) {
        TmdbSearchFragment fragment = (TmdbSearchFragment) target;
        TmdbResponse response = (TmdbResponse) r;
        if (response.isSuccess()) {
            fragment.resultsAdapter.addItems(response.getData());
        } else {
            fragment.viewManager.showNotFound();
        }
        // Checked after either branch, so a successful but empty result also shows the not-found
        // view. A failure calls showNotFound a second time when the adapter is still empty.
        if (fragment.resultsAdapter.getItemCount() == 0) {
            fragment.viewManager.showNotFound();
        }
        // Loading is hidden on every path.
        fragment.viewManager.hideLoading();
    }

}
