/*
 * Binds one series' Episode items into expandable rows and builds their bindings. bind copies the
 * series id, name and backdrop fields onto each episode. It then joins that copied name with the
 * episode name to look up saved playback in playbackStore, and the saved position and duration
 * drive a percentage progress bar. The row and its cast, download, watched and expand buttons each
 * get a listener that holds this adapter, which lets them reach listener and serieKey. The blur
 * setting is read from ConfigUtils once and cached.
 */
package com.dorlevan.gt.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.databinding.EpisodeRowBinding;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;
import com.klapps.playerview.utils.PlaybackStore;
import com.makeramen.roundedimageview.RoundedImageView;

public class SeasonEpisodeAdapter extends ItemAdapter {

    public final ItemClickListener<Episode> listener;
    /**
     * Only EpisodeCheckListener tests this key, and only for emptiness. An empty or null key
     * blocks the watched toggle and shows the login alert instead.
     */
    public final String serieKey;
    /**
     * serieId, serieName and serieBackdrop are copied onto every episode in bind, so they should
     * be set before rows are bound. The playback lookup uses the copied name.
     */
    public String serieId;
    public String serieName;
    public String serieBackdrop;
    /**
     * This is optional. When it is null, bind skips the progress section and leaves the progress
     * bar as it was.
     */
    public PlaybackStore playbackStore;
    public boolean blurEnabled = false;
    public boolean configLoaded = false;
    public boolean refreshOnResume = false;

    public SeasonEpisodeAdapter(final String serieKey, final ItemClickListener<Episode> listener) {
        this.serieKey = serieKey;
        this.listener = listener;
    }

    @Override
    public void bind(ViewBinding viewBinding, final Object obj, final int pos) {
        EpisodeRowBinding binding = (EpisodeRowBinding) viewBinding;
        Episode item = (Episode) obj;

        if (!configLoaded) {
            blurEnabled = ConfigUtils.getInstance(binding.rootView.getContext()).getConfig().isBlurEnabled();
            configLoaded = true;
        }

        // Only the displayed title is shortened: "Episódio 3" shows as "EP 3". The episode's own
        // name is unchanged, and that unchanged name is what the playback key uses.
        binding.textTitle.setText(item.getName().replace("Episódio", "EP"));

        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(item.getBackdrop(), binding.imgPoster);
        } else {
            ImageUtils.loadImageUrl(item.getBackdrop(), binding.imgPoster);
        }

        item.setSerieId(serieId);
        item.setSerieName(serieName);
        item.setSerieBackdrop(serieBackdrop );
        // The icon is set from the stored checked state on every bind, so a recycled row never
        // keeps another episode's icon.
        binding.buttonChecked.setImageResource(item.isChecked() ? R.drawable.ic_baseline_visibility_on : R.drawable.ic_baseline_visibility_off);
        binding.textDate.setText(item.getDate());
        binding.textSubtitle.setText(item.getDescription());
        binding.textDate.setVisibility(TextUtils.isEmpty(item.getDate()) ? View.GONE : View.VISIBLE);
        binding.textSubtitle.setVisibility(TextUtils.isEmpty(item.getDescription()) ? View.GONE : View.VISIBLE);

        // New listeners are created on each bind so they carry this row's episode and position.
        // The check listener also holds the binding so it can swap the icon without a rebind.
        binding.rootView.setOnClickListener(new EpisodeVideoClickListener(this, pos, item));
        binding.buttonCast.setOnClickListener(new EpisodeCastClickListener(this, item, pos));
        binding.buttonDownload.setOnClickListener(new SeasonEpisodeDownloadClickListener(this, item, pos));
        binding.buttonChecked.setOnClickListener(new EpisodeCheckListener(this, item, binding, pos));
        binding.buttonExpand.setOnClickListener(new EpisodeExpandListener(this, pos, item, binding));

        // SETUP EXPAND
        if (item.isExpanded()) {
            // The expanded state lives on the Episode, so a recycled row shows or hides its extra
            // section to match the item. The icon is then rotated without animation.
            binding.llExpand.setVisibility(View.VISIBLE);
        } else {
            binding.llExpand.setVisibility(View.GONE);
        }

        // UPDATE ICON
        rotateExpandIcon(item.isExpanded(), binding.buttonExpand, false);

        if (playbackStore != null) {
            // GET WATCHED EPISODE INFO IF EXISTS
            final PlaybackStore.Entry playbackInfo = playbackStore.find(item.getSerieName().concat(item.getName() ));
            try {
                // SETUP PROGRESS (percentual of position / duration)
                if (playbackInfo != null) {
                    // Duration is split into one-percent steps and position is divided by that
                    // step. For example, position 125000 and duration 250000 give a step of 2500,
                    // and 125000 / 2500 = 50.
                    final int percentual = (int)(playbackInfo.position / (playbackInfo.duration / 100L));

                    // SETUP MAX
                    binding.progress.setMax(100);

                    // A result of zero or less hides the bar instead of showing it empty.
                    // INVISIBLE keeps the bar's space, so the row layout does not shift.
                    if (percentual <= 0) {
                        binding.progress.setVisibility(View.INVISIBLE);
                    } else {
                        binding.progress.setProgress(percentual);
                        binding.progress.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.progress.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ignored) {
                // a duration shorter than 100 divides by zero
                binding.progress.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public ViewBinding createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(
                R.layout.row_episodes2,
                parent,
                false);
        // viewId tracks the lookup in progress so the exception names the first missing child. All
        // eleven children must exist for a binding to be returned.
        int viewId = R.id.button_cast;
        ImageButton buttonCast = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.button_cast);
        if (buttonCast != null) {
            viewId = R.id.button_checked;
            ImageButton buttonChecked = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.button_checked);
            if (buttonChecked != null) {
                viewId = R.id.button_download;
                ImageButton buttonDownload = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.button_download);
                if (buttonDownload != null) {
                    viewId = R.id.button_expand;
                    ImageButton buttonExpand = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.button_expand);
                    if (buttonExpand != null) {
                        viewId = R.id.frame_layout;
                        AdaptiveFrameLayout frameLayout = (AdaptiveFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                                R.id.frame_layout);
                        if (frameLayout != null) {
                            viewId = R.id.img_poster;
                            RoundedImageView imgPoster = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                                    R.id.img_poster);
                            if (imgPoster != null) {
                                viewId = R.id.ll_expand;
                                LinearLayout llExpand = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_expand);
                                if (llExpand != null) {
                                    viewId = R.id.progress;
                                    ProgressBar progress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.progress);
                                    if (progress != null) {
                                        viewId = R.id.text_date;
                                        TextView textDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.text_date);
                                        if (textDate != null) {
                                            viewId = R.id.text_subtitle;
                                            TextView textSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                                                    R.id.text_subtitle);
                                            if (textSubtitle != null) {
                                                viewId = R.id.text_title;
                                                TextView textTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                                                        R.id.text_title);
                                                if (textTitle != null) {
                                                    return new EpisodeRowBinding((LinearLayout) inflate,
                                                            buttonCast, buttonChecked, buttonDownload, buttonExpand,
                                                            frameLayout, imgPoster, llExpand, progress, textDate,
                                                            textSubtitle, textTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Rotates the expand button to 180 degrees when expanded and back to 0 otherwise. With
     * animated false the duration is 0, so the icon jumps straight to its angle, as bind needs for
     * recycled rows. With animated true it turns over 200 ms.
     */
    public final void rotateExpandIcon(final boolean isExpended, final View view, final boolean animated) {
        final long duration = animated ? 200L : 0L;
        if (isExpended) {
            view.animate().setDuration(duration).rotation(180);
        } else {
            view.animate().setDuration(duration).rotation(0);
        }
    }
}
