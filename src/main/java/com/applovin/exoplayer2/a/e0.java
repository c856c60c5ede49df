/*
 * Bundles a tag with two captured objects so that one instance can observe a player lookup for an
 * options dialog or replay an event to a listener. The constructor stores the tag in c, the target
 * in d and the extra argument in e. Each callback casts those fields to the types its branch
 * expects. The tag is final, so an instance always takes the same invoke branch.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import androidx.lifecycle.Observer;

import com.applovin.exoplayer2.l.p;
import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Mode;
import com.dorlevan.gt.data.response.PlayerResponse;
import com.dorlevan.gt.databinding.DialogOptionsBinding;
import com.dorlevan.gt.ui.dialog.OptionsDialog;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;
import com.google.android.exoplayer2.util.o;

public final class e0 implements p.a, Observer, o.a {
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * The parameters arrive as target, argument and then tag, and the last parameter becomes c.
     */
    public e0(Object target, Object obj, int i) {
        c = i;
        d = target;
        e = obj;
    }

    @Override
    public void onChanged(Object value) {
        OptionsDialog dialog = (OptionsDialog) d;
        Mode mode = (Mode) e;
        PlayerResponse response = (PlayerResponse) value;
        // On success the recycler gets a new OptionHolder adapter built from the captured mode and
        // the returned player. On failure only a toast appears and the recycler's adapter is left
        // untouched. In both cases the recycler is then shown and the progress bar hidden.
        if (response.isSuccess()) {
            ((DialogOptionsBinding) dialog.binding).recyclerView.setAdapter(dialog.new OptionHolder(mode, response.getPlayer()));
        } else {
            String message = dialog.getString(R.string.error_to_load_player);
            ToastUtils.showMessage(dialog.requireContext(), message);
        }
        ((DialogOptionsBinding) dialog.binding).recyclerView.setVisibility(View.VISIBLE);
        ((DialogOptionsBinding) dialog.binding).progressBar.setVisibility(View.GONE);
    }

    @Override
    public void invoke(Object listener) {
        // Tag 0 passes the captured pair to a.E, with the listener cast to b. Every other tag
        // reads d as an event time and e as an exception and reports them through R.
        switch (c) {
            case 0:
                a.E((b.a) d, (String) e, (b) listener);
                return;
            default:
                {
                    com.google.android.exoplayer2.analytics.e0.a eventTime = (com.google.android.exoplayer2.analytics.e0.a) d;
                    Exception exception = (Exception) e;
                    ((com.google.android.exoplayer2.analytics.e0) listener).R(eventTime, exception);
                    return;
                }
        }
    }
}
