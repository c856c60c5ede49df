/*
 * Handles taps on favorites rows. Both methods cast data to Video and ignore position. A delete
 * removes the favorite by the video's id straight through the DAO. A tap shows an interstitial and
 * leaves opening the details screen to FavoritesOpenDetailsCallback.
 */
package com.dorlevan.gt.ui.fragment;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;

public class FavoritesItemListener implements ItemClickListener {

    public final FavoritesFragment fragment;

    public FavoritesItemListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleteClick(Object data, int position) {
        Video video = (Video) data;
        VideoViewModel viewModel = fragment.viewModel;
        String id = video.getId();
        viewModel.repository.favoriteDao.delete(id);
    }

    @Override
    public void onItemClick(Object data, int position) {
        Video video = (Video) data;
        fragment.adManager.showInterstitial(new FavoritesOpenDetailsCallback(this, video));
    }

}
