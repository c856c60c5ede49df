/*
 * Adapter for home sections. Each row gets a title, a nested OrderListAdapter over the section's
 * videos and a "more" link. The same itemClickListener serves item clicks in every nested list and
 * the link's onViewMoreClick.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.databinding.VideosSectionBinding;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;

import java.util.List;

public class SectionListAdapter extends ItemAdapter {
    public final ItemClickListener<Video> itemClickListener;

    public SectionListAdapter(List<Section> sections, ItemClickListener<Video> itemClickListener) {
        super(sections);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewBinding createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_sections, parent, false);
        return VideosSectionBinding.bind(view);
    }

    @Override
    public void bind(ViewBinding binding, Object section, int position) {
        VideosSectionBinding b = (VideosSectionBinding) binding;
        Section videos = (Section) section;
        // A fresh nested adapter is made on every bind, so a recycled row never keeps a previous
        // section's videos. isCard drives showRank and getText supplies label.
        OrderListAdapter adapter = new OrderListAdapter(videos.getData(), true, itemClickListener);
        adapter.showRank = videos.isCard();
        adapter.label = videos.getText();
        b.recyclerVideos.setAdapter(adapter);
        b.textTitle.setText(videos.getTitle());
        // The listener is attached even when the link is hidden. A GONE view gets no clicks, so
        // only sections marked isLoadMore react.
        b.textMore.setVisibility(videos.isLoadMore() ? View.VISIBLE : View.GONE);
        b.textMore.setOnClickListener(new SectionViewMoreListener(this, videos));
    }
}
