package com.dorlevan.gt.ui.tools;

import com.dorlevan.gt.data.model.Section;

/**
 * The default bodies of ItemClickListener. A listener that does not handle an action lands here,
 * and nothing happens.
 */
public final class ClickDispatch {

    private ClickDispatch() {
    }

    public static void onCastClick(ItemClickListener listener, Object item, int position) {
    }

    public static void onDownloadClick(ItemClickListener listener, Object item, int position) {
    }

    public static void onViewedClick(ItemClickListener listener, Object item, int position) {
    }

    public static void onDeleteClick(ItemClickListener listener, Object item, int position) {
    }

    public static void onViewMoreClick(ItemClickListener listener, Section section) {
    }
}
