/*
 * Binds a player screen: a ConstraintLayout root and the KlPlayerView inside it, stored as given
 * with no checks; getRoot returns the root.
 */
package com.dorlevan.gt.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.klapps.playerview.widget.KlPlayerView;

public final class PlayerBinding implements ViewBinding {
    public final KlPlayerView playerView;
    public final ConstraintLayout rootView;

    public PlayerBinding(ConstraintLayout rootView, KlPlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
