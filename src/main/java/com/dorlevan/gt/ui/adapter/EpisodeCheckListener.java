/*
 * Toggles an episode's watched mark when its row button is tapped, but only when the owning
 * SeasonEpisodeAdapter has a non-empty serieKey. Otherwise it shows the login alert and changes
 * nothing. The episode, its row binding and its position are captured when the row is bound.
 */
package com.dorlevan.gt.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.databinding.EpisodeRowBinding;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;

public final class EpisodeCheckListener implements View.OnClickListener {
    public final SeasonEpisodeAdapter adapter;
    public final Episode episode;
    public final EpisodeRowBinding binding;
    public final int position;

    public EpisodeCheckListener(SeasonEpisodeAdapter adapter, Episode episode, EpisodeRowBinding episodeRowBinding, int position) {
        this.adapter = adapter;
        this.episode = episode;
        this.binding = episodeRowBinding;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SeasonEpisodeAdapter episodeAdapter = this.adapter;
        Episode episode = this.episode;
        EpisodeRowBinding episodeRowBinding = this.binding;
        int position = this.position;
        if (TextUtils.isEmpty(episodeAdapter.serieKey)) {
            ToastUtils.showAlert(view.getContext(), view.getContext().getString(R.string.message_login));
            return;
        }
        // The model is flipped first so the icon below reads the new state. For example, an
        // unchecked episode becomes checked and shows the visibility-on icon before the adapter's
        // listener receives the episode and position.
        episode.setChecked(!episode.isChecked());
        episodeRowBinding.buttonChecked.setImageResource(episode.isChecked() ? R.drawable.ic_baseline_visibility_on : R.drawable.ic_baseline_visibility_off);
        episodeAdapter.listener.onViewedClick(episode, position);
    }
}
