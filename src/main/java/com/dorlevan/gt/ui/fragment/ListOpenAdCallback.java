/*
 * Opens ListActivity for one genre when b is called, passing the genre's name as the title, its
 * id, and a type string; a and c do nothing.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;

import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.ui.activity.ListActivity;

public class ListOpenAdCallback implements br.zenvofen.androidutils.ads.intertitial.d {
    public final HomeFragment explorerFragment;
    public final Generic genre;

    public ListOpenAdCallback(HomeFragment explorerFragment,
                              Generic genre) {
        this.explorerFragment = explorerFragment;
        this.genre = genre;
    }

    @Override
    public void b() {
        Bundle bundle = new Bundle();
        bundle.putString("key-list-title", genre.getName());
        // The type is the result of passing "all" through j, not the literal itself.
        bundle.putString("key-list-type", com.bytedance.sdk.component.b.a.b.d.j("all"));
        bundle.putString("ley-list-id", genre.getId());
        explorerFragment.openActivity(bundle, ListActivity.class);
    }

    @Override
    public void a(String networkName) {

    }

    @Override
    public void c(boolean dismissed) {

    }
}
