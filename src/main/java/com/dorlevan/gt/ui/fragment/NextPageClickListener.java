/*
 * Moves the explorer on by one page per click. pageNumber is raised before loadVideos, so that
 * request reads the new value: page 1 becomes 2.
 */
package com.dorlevan.gt.ui.fragment;

import android.view.View;

public final class NextPageClickListener implements View.OnClickListener {
    public final ExplorerFragment explorer;

    @Override
    public final void onClick(View view) {
        ExplorerFragment fragment = this.explorer;
        fragment.pageNumber ++;
        fragment.loadVideos();
    }

    public NextPageClickListener(ExplorerFragment explorer) {
        this.explorer = explorer;
    }
}
