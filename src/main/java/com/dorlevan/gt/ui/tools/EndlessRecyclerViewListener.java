package com.dorlevan.gt.ui.tools;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page once the list has been scrolled near its end, and asks again only after
 * that page has arrived (the item count grew). The page given to the constructor is the one the
 * screen loads itself.
 */
public class EndlessRecyclerViewListener extends RecyclerView.OnScrollListener {
    public static final int VISIBLE_THRESHOLD = 5;

    public interface LoadData {
        void onLoadData(int page);
    }

    public final LoadData loadData;
    public final int startingPage;
    public int currentPage;
    public int previousTotalItemCount = 0;
    public boolean loading = true;

    public EndlessRecyclerViewListener(LoadData loadData, int startingPage) {
        this.loadData = loadData;
        this.startingPage = startingPage;
        this.currentPage = startingPage;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            // GridLayoutManager is a LinearLayoutManager too.
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            return;
        }
        int threshold = layoutManager instanceof GridLayoutManager
                ? VISIBLE_THRESHOLD * ((GridLayoutManager) layoutManager).getSpanCount() : VISIBLE_THRESHOLD;
        int totalItemCount = layoutManager.getItemCount();

        // The list was emptied (a refresh): paging starts over.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPage;
            previousTotalItemCount = totalItemCount;
            loading = totalItemCount == 0;
        }
        // The requested page has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading && lastVisible + threshold >= totalItemCount) {
            currentPage++;
            loading = true;
            loadData.onLoadData(currentPage);
        }
    }
}
