package com.dorlevan.gt.ui.activity;

import android.os.Bundle;

import com.dorlevan.gt.data.model.Video;

public class VideoAdCallback implements br.zenvofen.androidutils.ads.intertitial.d {
    public final ListActivity listActivity;
    public final Video video;

    public VideoAdCallback(ListActivity listActivity, Video video) {
        this.listActivity = listActivity;
        this.video = video;
    }

    @Override
    public void a(String unit) {

    }

    @Override
    public void b() {
        Bundle extras = new Bundle();
        extras.putParcelable("key-video", video);
        listActivity.openActivity(extras, DetailsActivity.class);
    }

    @Override
    public void c(boolean show) {

    }
}
