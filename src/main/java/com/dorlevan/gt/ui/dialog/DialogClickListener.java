package com.dorlevan.gt.ui.dialog;

import android.view.View;

import com.dorlevan.gt.ui.fragment.ExplorerFragment;

/**
 * A click listener built with a target and a kind. Kind 1, the only kind the app builds, is the
 * explorer's back link: one page back, then the videos are reloaded.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ExplorerFragment fragment = (ExplorerFragment) target;
        fragment.pageNumber--;
        fragment.loadVideos();
    }
}
