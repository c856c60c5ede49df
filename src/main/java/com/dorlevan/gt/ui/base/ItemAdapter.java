package com.dorlevan.gt.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: each subclass builds one row binding and binds one item into
 * it. setItems replaces the list, addItems and submitList append a page. While more pages remain,
 * a footer view (getFooter) can stand after the last item; the next page removes it.
 */
public abstract class ItemAdapter<B extends ViewBinding, T> extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    public List<T> items;
    public View footerView;

    public ItemAdapter() {
        this(new ArrayList<>());
    }

    public ItemAdapter(List<T> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    public abstract B createViewHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract void bind(B binding, T item, int position);

    /** Replaces the whole list. */
    public void setItems(List<T> newItems) {
        items = new ArrayList<>(newItems != null ? newItems : new ArrayList<>());
        footerView = null;
        notifyDataSetChanged();
    }

    /** Appends a page after the items already shown. */
    public void addItems(List<T> newItems) {
        if (newItems == null) return;
        removeFooter();
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    /**
     * Appends a page and redraws the list; the footer of the previous page goes away (the caller
     * adds it again while more pages remain).
     */
    public void submitList(List<T> newItems) {
        footerView = null;
        if (newItems != null) items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** Replaces the item equal to the given one (same id) and redraws only that row. */
    public void updateAdapterItem(T item) {
        int position = items.indexOf(item);
        if (position >= 0) {
            items.set(position, item);
            notifyItemChanged(position);
        }
    }

    /** A loading row for the end of the list, sized for the given RecyclerView. */
    public View getFooter(RecyclerView recyclerView) {
        ProgressBar progressBar = new ProgressBar(recyclerView.getContext());
        progressBar.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return progressBar;
    }

    public void addFooterView(View footer) {
        boolean hadFooter = footerView != null;
        footerView = footer;
        if (hadFooter) notifyItemChanged(items.size());
        else notifyItemInserted(items.size());
    }

    public void removeFooter() {
        if (footerView != null) {
            footerView = null;
            notifyItemRemoved(items.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size() + (footerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position >= items.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            if (footerView.getParent() != null) ((ViewGroup) footerView.getParent()).removeView(footerView);
            return new Holder(footerView, null);
        }
        ViewBinding binding = createViewHolder(LayoutInflater.from(parent.getContext()), parent);
        return new Holder(binding.getRoot(), binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(Holder holder, int position) {
        if (holder.binding != null) {
            bind((B) holder.binding, items.get(position), position);
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public Holder(View itemView, ViewBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
