/*
 * Binds Video items into rows for either a single-column list or a grid, and builds those row
 * bindings. On the first row, bind reads the blur and access settings from ConfigUtils and caches
 * them in fields for every later row. showRank and label are public switches that outside code
 * sets before rows are bound. Each bind sets texts, the image, the sizing mode, an optional rank
 * badge and label, and then attaches click listeners to the row and to its remove button.
 */
package com.dorlevan.gt.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.databinding.VideoRowBinding;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OrderListAdapter extends ItemAdapter {

    /**
     * true selects the grid sizing path in bind and turns match-parent off on the adaptive layout;
     * false gives full-width rows.
     */
    public final boolean isGrid;
    public final ItemClickListener<Video> listener;
    public boolean blurEnabled = false;
    public boolean configLoaded = false;
    public boolean validAccess = false;
    public boolean showRank = false;
    public String label = "";

    public OrderListAdapter(final List<Video> items, final boolean isGrid, final ItemClickListener<Video> listener) {
        super(items);
        this.isGrid = isGrid;
        this.listener = listener;
    }

    @Override
    public void bind(ViewBinding viewBinding, final Object obj, final int pos) {
        VideoRowBinding binding = (VideoRowBinding) viewBinding;
        Video item = (Video) obj;
        final Context context = binding.rootView.getContext();

        // The config is read once per adapter, so a later change to the blur or access setting is
        // not seen by rows this adapter binds afterwards.
        if (!configLoaded) {
            blurEnabled = ConfigUtils.getInstance(context).getConfig().isBlurEnabled();
            validAccess = ConfigUtils.getInstance(context).isValidAccess();
            configLoaded = true;
        }

        // SETUP NAME
        binding.textName.setText(item.getName());

        // SETUP YEAR
        binding.textYear.setText(item.getYear());

        // SETUP LANGUAGE
        binding.textLanguage.setText(item.getLang());
        binding.textLanguage.setBackground(AppUtils.getBackgroundLanguage(context, item.getLang()));
        // The language badge shows only when validAccess is true, the language is not blank, it is
        // not the literal text "null", and blur is off. For example, lang "EN" with access and no
        // blur is visible. Lang "  ", or any lang while blur is on, is gone.
        binding.textLanguage.setVisibility(validAccess ? (TextUtils.isEmpty(item.getLang().trim()) || item.getLang().equals("null") || blurEnabled ? View.GONE : View.VISIBLE) : View.GONE);

        // SETUP TYPE
        binding.textType.setText(item.getType());

        // SETUP REMOVE BUTTON
        binding.btnRemove.setVisibility(item.isRecents() ? View.VISIBLE : View.GONE);

        // SETUP POSTER
        if (blurEnabled) {
            // With blur on, the row shows the blurred backdrop instead of the poster, so the two
            // modes load different URLs from the item.
            ImageUtils.loadImageUrlWithBlur(item.getBackdrop(), binding.imgPoster);
        } else {
            ImageUtils.loadImageUrl(item.getPoster(), binding.imgPoster);
        }

        // UPDATE MOBILE
        if (!isGrid) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so in list mode the row fills the width
            // and is only as tall as its content.
            binding.rootView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        } else {
            // TABLET / GRID
            binding.adaptiveLayout.setScreenDivider(3);
            binding.adaptiveLayout.setHeightPercentage(45);
        }

        // UPDATE SHOW RANK IF FROM TOP LIST
        if (showRank) {
            // The rank is one-based: position 0 shows "1" and position 9 shows "10".
            binding.textTop10.setText(String.valueOf(pos + 1));
        }

        // Visibility is set on every bind, so a recycled row that once showed a rank hides it
        // again when ranking is off.
        binding.viewTop10.setVisibility(showRank ? View.VISIBLE : View.GONE);

        // SHOW LABEL ONLY IF IS NOT EMPTY
        boolean emptyLabel = TextUtils.isEmpty(label);

        // UPDATE LABEL
        if (!emptyLabel) {
            // Text is replaced only when a label exists. With an empty label the old text stays,
            // but the view is hidden just below.
            binding.text.setText(label);
        }

        // SHOW VIEW LABEL
        binding.text.setVisibility(emptyLabel ? View.GONE : View.VISIBLE);

        // SETUP CUSTOM MEASURES
        binding.adaptiveLayout.setMatchParent(isGrid ? false : true) ;
        // applyMeasures runs last, after the screen divider, height percentage and match-parent
        // flag have all been set for this row.
        binding.adaptiveLayout.applyMeasures();

        // HANDLE CLICK
        binding.rootView.setOnClickListener(new VideoItemClickListener(this, item, pos, 1));

        // HANDLE CLICK
        binding.btnRemove.setOnClickListener(new EpisodeVideoClickListener(this, item, pos));
    }

    @Override
    public ViewBinding createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the RecyclerView adds the row itself, while parent still
        // supplies layout params for the root.
        View v = inflater.inflate(R.layout.row_videos, parent, false);
        // id always holds the id currently being looked up, so when a lookup yields null the
        // exception below names that exact view. The nested checks stop at the first missing one.
        int id = R.id.adaptive_layout;
        AdaptiveFrameLayout adaptiveLayout = (AdaptiveFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.adaptive_layout);
        if (adaptiveLayout != null) {
            id = R.id.btn_remove;
            ImageView btnRemove = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.btn_remove);
            if (btnRemove != null) {
                id = R.id.img_poster;
                RoundedImageView imgPoster = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.img_poster);
                if (imgPoster != null) {
                    id = R.id.text;
                    TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.text);
                    if (text != null) {
                        id = R.id.text_language;
                        TextView textLanguage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.text_language);
                        if (textLanguage != null) {
                            id = R.id.text_name;
                            TextView textName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.text_name);
                            if (textName != null) {
                                id = R.id.text_top_10;
                                TextView textTop10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.text_top_10);
                                if (textTop10 != null) {
                                    id = R.id.text_type;
                                    TextView textType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.text_type);
                                    if (textType != null) {
                                        id = R.id.text_year;
                                        TextView textYear = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.text_year);
                                        if (textYear != null) {
                                            id = R.id.view_top_10;
                                            LinearLayout viewTop10 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(v,
                                                    R.id.view_top_10);
                                            if (viewTop10 != null) {
                                                // This is reached only when all ten child views are
                                                // non-null. The inflated root itself becomes the
                                                // binding's root, cast to LinearLayout.
                                                return new VideoRowBinding((LinearLayout) v, adaptiveLayout, btnRemove,
                                                        imgPoster, text, textLanguage, textName, textTop10, textType,
                                                        textYear, viewTop10);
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
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
