/*
 * Supplies a ViewPager2 with exactly two search result pages built from one query: a
 * TmdbSearchFragment for movies at position 0 and one for TV at position 1. Both fragments are
 * made in the constructor and kept in the list, and createFragment returns the stored instance for
 * the position instead of building a new one.
 */
package com.dorlevan.gt.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorlevan.gt.ui.fragment.TmdbSearchFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchPagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public SearchPagerAdapter(final FragmentActivity activity, final String query) {
        super(activity);
        this.fragments = new ArrayList<>();

        final int flag = TmdbSearchFragment.DEFAULT_FLAG;

        // SETUP MOVIE SEARCH
        String type = "movie";
        // Each page gets its own Bundle, so the movie fragment keeps type "movie" after type is
        // reassigned below. Only the type string differs between the two argument sets.
        Bundle bundle = new Bundle();
        bundle.putString("key-search-query", query);
        bundle.putString("key-search-type", type);
        Fragment movieSearchFragment = new TmdbSearchFragment();
        movieSearchFragment.setArguments(bundle);
        fragments.add(movieSearchFragment);

        // SETUP TV SEARCH
        type = "tv";
        bundle = new Bundle();
        bundle.putString("key-search-query", query);
        bundle.putString("key-search-type", type);
        Fragment tvSearchFragment = new TmdbSearchFragment();
        tvSearchFragment.setArguments(bundle);
        fragments.add(tvSearchFragment);
    }

    @Override
    public Fragment createFragment(final int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
