package com.applovin.exoplayer2.i;

import androidx.lifecycle.Observer;

import com.dorlevan.gt.data.response.HomeResponse;
import com.dorlevan.gt.databinding.HomeBinding;
import com.dorlevan.gt.ui.adapter.GenreAdapter;
import com.dorlevan.gt.ui.adapter.LatestEpisodeAdapter;
import com.dorlevan.gt.ui.adapter.SectionListAdapter;
import com.dorlevan.gt.ui.adapter.VideoListAdapter;
import com.dorlevan.gt.ui.fragment.HomeEpisodeClickListener;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.fragment.TmdbSearchFragment;
import com.dorlevan.gt.ui.tools.EndlessRecyclerViewListener;

/**
 * App code kept under the name its callers use. For HomeFragment it is the observer of the home
 * page: banners in the pager with their dots, sections, genres and latest episodes; a failed load
 * shows the not-found state.
 */
public final class n implements Observer<HomeResponse>, EndlessRecyclerViewListener.LoadData {
    public final Object a;

    public n(Object target) {
        this.a = target;
    }

    @Override
    public void onChanged(HomeResponse response) {
        final HomeFragment fragment = (HomeFragment) this.a;
        HomeBinding binding = fragment.binding;
        if (response.isSuccess()) {
            fragment.bannerAdapter = new VideoListAdapter(response.getBanners(), fragment);
            binding.pager.setAdapter(fragment.bannerAdapter);
            binding.pageDots.setViewPager2(binding.pager);
            binding.recyclerFourth.setAdapter(new SectionListAdapter(response.getSections(), fragment));
            binding.recyclerSecond.setAdapter(new GenreAdapter(response.getGenres(), new androidx.room.e0(fragment, 1)));
            binding.recyclerFirst.setAdapter(new LatestEpisodeAdapter(response.getEpisodes(),
                    new HomeEpisodeClickListener(fragment)));
            // The banners now exist: on the shown page the pager moves on by itself every 10 s
            // (one chain; onResume starts it on a later return).
            fragment.handler.removeCallbacks(fragment.autoScrollRunnable);
            if (fragment.isResumed()) fragment.handler.postDelayed(fragment.autoScrollRunnable, 10000L);
        } else {
            fragment.viewManager.showNotFound();
        }
        fragment.viewManager.hideLoading();
    }

    /** For TmdbSearchFragment: the endless scroll asks for the next page. */
    @Override
    public void onLoadData(int page) {
        ((TmdbSearchFragment) this.a).loadPage(page);
    }
}
