package com.dorlevan.gt.ui.fragment;

import android.view.View;

/**
 * The explorer's back link: one page back, then the videos are reloaded.
 */
public final class PreviousPageClickListener implements View.OnClickListener {
    public final ExplorerFragment explorer;

    public PreviousPageClickListener(ExplorerFragment explorer) {
        this.explorer = explorer;
    }

    @Override
    public void onClick(View view) {
        explorer.pageNumber--;
        explorer.loadVideos();
    }
}
