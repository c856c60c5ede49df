/*
 * Supplies the search result pages, one SearchFragment per category for the same query.
 */
package com.dorlevan.gt.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorlevan.gt.ui.fragment.SearchFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeTabsAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    /**
     * The fragments are built once here in order, so positions 0, 1 and 2 map to filmes, series
     * and animes. createFragment returns these stored instances, and any other position throws
     * IndexOutOfBoundsException.
     */
    public HomeTabsAdapter(FragmentActivity activity, String query) {
        super(activity);
        fragments.add(SearchFragment.newInstance(query, "filmes"));
        fragments.add(SearchFragment.newInstance(query, "series"));
        fragments.add(SearchFragment.newInstance(query, "animes"));
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }
}
