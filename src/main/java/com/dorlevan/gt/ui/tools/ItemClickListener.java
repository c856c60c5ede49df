package com.dorlevan.gt.ui.tools;

import com.dorlevan.gt.data.model.Section;

/**
 * Row actions of the adapters. Only onItemClick must be handled; the other actions default to
 * ClickDispatch.
 */
public interface ItemClickListener<T> {

    void onItemClick(T item, int position);

    default void onCastClick(T item, int position) {
        ClickDispatch.onCastClick(this, item, position);
    }

    default void onDownloadClick(T item, int position) {
        ClickDispatch.onDownloadClick(this, item, position);
    }

    default void onViewedClick(T item, int position) {
        ClickDispatch.onViewedClick(this, item, position);
    }

    default void onDeleteClick(T item, int position) {
        ClickDispatch.onDeleteClick(this, item, position);
    }

    default void onViewMoreClick(Section section) {
        ClickDispatch.onViewMoreClick(this, section);
    }
}
