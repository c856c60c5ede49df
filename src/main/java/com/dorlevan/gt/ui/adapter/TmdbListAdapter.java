/*
 * Adapter for TMDB search results: it inflates row_tmdb into a RowTmdbBinding, then binds a title,
 * year, poster and request button for each row. Binding also rewrites the Tmdb object in place:
 * the title replaces the name, the year is cut to four characters and the poster becomes a full
 * address. Later binds of the same object reuse these values.
 */
package com.dorlevan.gt.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.databinding.RowTmdbBinding;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class TmdbListAdapter extends ItemAdapter {
    public final ItemClickListener<Tmdb> itemClickListener;
    public final boolean fullWidth;
    public boolean blurEnabled = false;
    public boolean blurInitialized = false;

    public TmdbListAdapter(boolean fullWidth, ItemClickListener<Tmdb> itemClickListener) {
        this.fullWidth = fullWidth;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewBinding createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_tmdb, parent, false);
        // id follows the lookup being tried, so the exception names the first missing view. For
        // example, a row lacking only text_year reports text_year.
        int id = R.id.adaptive_layout;
        AdaptiveFrameLayout adaptiveLayout = (AdaptiveFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.adaptive_layout);
        if (adaptiveLayout != null) {
            id = R.id.btn_request;
            MaterialButton requestButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_request);
            if (requestButton != null) {
                id = R.id.img_poster;
                RoundedImageView poster = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_poster);
                if (poster != null) {
                    id = R.id.text_name;
                    TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_name);
                    if (name != null) {
                        id = R.id.text_year;
                        TextView year = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_year);
                        if (year != null) {
                            return new RowTmdbBinding((LinearLayout) view, adaptiveLayout, requestButton, poster, name, year);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bind(ViewBinding binding, Object model, int position) {
        RowTmdbBinding b = (RowTmdbBinding) binding;
        Tmdb tmdb = (Tmdb) model;
        Context context = b.root.getContext();
        // The blur setting is read on the first bind and reused for every later row.
        if (!blurInitialized) {
            blurEnabled = ConfigUtils.getInstance(context).getConfig().isBlurEnabled();
            blurInitialized = true;
        }
        String title;
        // A non-empty title wins and is copied into name; otherwise the name is shown.
        // Html.fromHtml then renders any markup or entities it contains.
        if (!TextUtils.isEmpty(tmdb.getTitle())) {
            tmdb.setName(tmdb.getTitle());
            title = tmdb.getTitle();
        } else {
            title = tmdb.getName();
        }
        b.name.setText(Html.fromHtml(title));
        // extractYear runs twice, but its first call stores the four-character year, so the second
        // call returns the same value. An empty result hides the year view.
        b.year.setText(extractYear(tmdb));
        b.year.setVisibility(TextUtils.isEmpty(extractYear(tmdb)) ? View.GONE : View.VISIBLE);
        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(buildPosterUrl(tmdb), b.poster);
        } else {
            ImageUtils.loadImageUrl(buildPosterUrl(tmdb), b.poster);
        }
        // Without fullWidth the row takes match-parent width and wrapped height. With fullWidth
        // the adaptive layout gets divider 3 and height percentage 45. setMatchParent is always
        // the inverse of fullWidth, and applyMeasures runs after these settings.
        if (!fullWidth) {
            b.root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            b.adaptiveLayout.setScreenDivider(3);
            b.adaptiveLayout.setHeightPercentage(45);
        }
        b.adaptiveLayout.setMatchParent(!fullWidth);
        b.adaptiveLayout.applyMeasures();
        b.requestButton.setOnClickListener(new TmdbItemClickListener(this, tmdb, position));
    }

    /**
     * Prefixes the stored relative path once and writes the result back. For example, /abc.jpg
     * becomes the w300 prefix followed by /abc.jpg.
     */
    public final String buildPosterUrl(Tmdb tmdb) {
        String poster = tmdb.getPoster();
        // A row bound before already holds the full address; a title without a poster has none
        if (poster == null || poster.startsWith("https://www.themoviedb.org/t/p/w300")) {
            return poster;
        }
        String url = "https://www.themoviedb.org/t/p/w300" + poster;
        tmdb.setPoster(url);
        return url;
    }

    /**
     * Takes the first four characters of year, or of releaseDate when year is null or empty, and
     * stores them as year. For example, a releaseDate of 2021-06-04 gives 2021.
     */
    public final String extractYear(Tmdb tmdb) {
        try {
            if (!TextUtils.isEmpty(tmdb.getYear())) {
                String year = tmdb.getYear().substring(0, 4);
                tmdb.setYear(year);
                return year;
            } else if (!TextUtils.isEmpty(tmdb.getReleaseDate())) {
                String year = tmdb.getReleaseDate().substring(0, 4);
                tmdb.setYear(year);
                return year;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when both fields are empty or after an exception, so the result may be null or
        // empty.
        return tmdb.getYear();
    }
}
