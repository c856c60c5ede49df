/*
 * The explorer's page observer (kind 3, the only kind the app builds): the page's videos, the back
 * and next links the page number and the page count allow, and the not-found state for a failed or
 * empty page, the genres and collections rows. The loading state goes away in every case.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import androidx.lifecycle.Observer;

import br.zenvofen.androidutils.ads.rewarded.TargetDelegate;

import com.dorlevan.gt.data.response.ExplorerResponse;
import com.dorlevan.gt.databinding.DetailLayoutBinding;
import com.dorlevan.gt.ui.activity.SplashCallbackHandler;
import com.dorlevan.gt.ui.adapter.GenreAdapter;
import com.dorlevan.gt.ui.adapter.OrderListAdapter;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;

public final class c0 implements Observer<ExplorerResponse> {
    public final int c;
    public final Object d;

    public c0(Object target, int kind) {
        c = kind;
        d = target;
    }

    @Override
    public void onChanged(ExplorerResponse response) {
        ExplorerFragment fragment = (ExplorerFragment) d;
        DetailLayoutBinding binding = (DetailLayoutBinding) fragment.binding;
        binding.recyclerThird.setAdapter(new OrderListAdapter(response.getVideos(), false, fragment));
        // A tap on a genre or a collection opens its list (both handlers' onItemClick).
        binding.recyclerSecond.setAdapter(new GenreAdapter(response.getGenres(), new SplashCallbackHandler(fragment)));
        binding.recyclerMain.setAdapter(new GenreAdapter(response.getCollections(), new TargetDelegate(fragment)));
        binding.titleText.setVisibility(fragment.pageNumber > 1 ? View.VISIBLE : View.INVISIBLE);
        binding.subtitleText.setVisibility(fragment.pageNumber < response.getPages() ? View.VISIBLE : View.INVISIBLE);
        if (!response.isSuccess() || response.getVideos().isEmpty()) {
            fragment.viewManager.showNotFound();
        }
        fragment.viewManager.hideLoading();
    }
}
