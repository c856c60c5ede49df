/*
 * Binds a LinearLayout root and a RecyclerView reference, both fixed once by the constructor;
 * getRoot returns the LinearLayout.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    public final LinearLayout root;

    public final RecyclerView recycler;

    public RecyclerBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.root = linearLayout;
        this.recycler = recyclerView;
    }

    /**
     * Returns the LinearLayout, not the RecyclerView.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
