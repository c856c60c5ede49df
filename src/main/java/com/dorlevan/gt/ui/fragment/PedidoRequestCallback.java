/*
 * Links TmdbSearchFragment to its ad. After the interstitial closes, the fragment's configDialog,
 * userViewModel and view lifecycle are all used from here, and the stored user's id decides
 * whether anything is sent.
 */
package com.dorlevan.gt.ui.fragment;

import android.text.TextUtils;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.PedidoRequest;
import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;

/**
 * Sends a request built from the chosen Tmdb entry in onAdClosed(). onAdFailed() and onAdLoaded() do nothing.
 */
public class PedidoRequestCallback implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {

    public final TmdbSearchFragment fragment;
    public final Tmdb tmdb;

    public PedidoRequestCallback(TmdbSearchFragment fragment, Tmdb tmdb) {
        this.fragment = fragment;
        this.tmdb = tmdb;
    }

    @Override
    public void onAdClosed() {
        String idUser = UserUtils.getInstance(fragment.requireContext())
                .getUser().getId();
        // TextUtils.isEmpty is true for a null or empty id, so a user without an id only gets the
        // login toast and nothing is sent.
        if (TextUtils.isEmpty(idUser)) {
            String message = fragment.getString(R.string.message_login);
            ToastUtils.showCenterAlert(fragment.requireContext(), message);
        } else {
            PedidoRequest pedido = PedidoRequest.
                    fromTmdb(tmdb, idUser);
            // The dialog is shown before sendPedido, so it is already visible when the request
            // goes out. requireContext and getViewLifecycleOwner throw IllegalStateException if
            // the fragment is detached or its view is gone when the ad closes.
            fragment.configDialog.show();
            fragment.userViewModel.sendPedido(pedido)
                    .observe(fragment.getViewLifecycleOwner(), new androidx.room.b(fragment, 5));
        }
    }

    @Override
    public void onAdFailed(String message) {

    }

    @Override
    public void onAdLoaded(boolean isLoading) {

    }

}
