/*
 * Adapter for banner rows: it inflates row_banners into an IconItemBinding and binds each Video's
 * name, image and click handler. The blur setting is read from ConfigUtils on the first bind and
 * kept for the adapter's lifetime. Clicks reach itemClickListener through a VideoItemClickListener
 * with action 0.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.databinding.IconItemBinding;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;

import java.util.List;

public class VideoListAdapter extends ItemAdapter {
    public final ItemClickListener<Video> itemClickListener;
    public boolean blurEnabled = false;
    public boolean blurInitialized = false;

    public VideoListAdapter(List<Video> videos, ItemClickListener<Video> itemClickListener) {
        super(videos);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewBinding createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_banners, parent, false);
        // id follows the view being checked, so the exception names the first one missing. For
        // example, a row with a poster but no text_name reports text_name.
        int id = R.id.img_poster;
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_poster);
        if (icon != null) {
            id = R.id.text_name;
            TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_name);
            if (label != null) {
                return new IconItemBinding((RelativeLayout) view, icon, label);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached only when a lookup returns null, since both views present return early.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bind(ViewBinding binding, Object show, int position) {
        IconItemBinding b = (IconItemBinding) binding;
        Video video = (Video) show;
        if (!blurInitialized) {
            // Read once per adapter, so a later config change does not affect rows this adapter
            // binds.
            blurEnabled = ConfigUtils.getInstance(b.root.getContext()).getConfig().isBlurEnabled();
            blurInitialized = true;
        }
        b.label.setText(video.getName());
        // With blur on, the blurred backdrop image is shown; otherwise the poster image is shown.
        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(video.getBackdrop(), b.icon);
        } else {
            ImageUtils.loadImageUrl(video.getPoster(), b.icon);
        }
        // A new listener on each bind captures this row's video and position, so recycled rows
        // report their current item.
        b.root.setOnClickListener(new VideoItemClickListener(this, video, position, 0));
    }
}
