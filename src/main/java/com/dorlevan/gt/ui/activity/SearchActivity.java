/*
 * inflateBinding looks up the three required views and, when one is absent, fails naming the first
 * that is missing. setupContent reads the query, title and source flag from the intent, picks the
 * pager adapter and the matching tab titles, and links the tabs to the pages. It then rounds the
 * tab backgrounds and adds a tab-selection listener.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.databinding.SearchScreenBinding;
import com.dorlevan.gt.ui.adapter.HomeTabsAdapter;
import com.dorlevan.gt.ui.adapter.SearchPagerAdapter;
import com.dorlevan.gt.ui.tools.TabBackgroundRadius;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Search results for the query given as key-list-query, one tab a type. With key-from-tmdb the
 * tabs are SearchPagerAdapter's TMDB searches (movie, tv); otherwise HomeTabsAdapter's catalog
 * searches (filmes, series, animes).
 */
public class SearchActivity extends SearchHiltBase<SearchScreenBinding> {
    /** The tab views, handed over by TabBackgroundRadius (DetailsValidationCallback.onResult). */
    public List<View> tabViews;

    @Override
    public SearchScreenBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_search, null, false);
        // missingId is moved on before each lookup, so it always names the view that failed; for
        // example, a found tab layout with a missing toolbar reports R.id.toolbar.
        int missingId = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tab_layout);
        if (tabLayout != null) {
            missingId = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                missingId = R.id.view_pager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.view_pager);
                if (viewPager != null) {
                    return new SearchScreenBinding((LinearLayout) view, tabLayout, toolbar, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    @Override
    public void setupContent() {
        String query = getIntent().getStringExtra("key-list-query");
        String title = getIntent().getStringExtra("key-list-title");
        // Without the extra, the catalog tabs are used.
        boolean fromTmdb = getIntent().getBooleanExtra("key-from-tmdb", false);

        setupToolbar(binding.toolbar, true);
        // The title extra wins; without it the query itself becomes the title.
        setTitle(title != null ? title : query);

        // The mediator indexes titles by tab position, so there is one entry per adapter page: 2
        // for TMDB and 3 otherwise.
        final int[] titles = fromTmdb
                ? new int[]{R.string.search_movies, R.string.search_tv}
                : new int[]{R.string.search_movies, R.string.search_series, R.string.search_animes};
        binding.viewPager.setAdapter(fromTmdb ? new SearchPagerAdapter(this, query) : new HomeTabsAdapter(this, query));
        // attach() fills the tab layout from the adapter, so the tabs exist before
        // TabBackgroundRadius and the selection listener are added below.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(titles[position])).attach();

        TabBackgroundRadius.apply(binding.tabLayout, new DetailsValidationCallback(this, 1));
        binding.tabLayout.addOnTabSelectedListener(new SearchTabSelectListener(this));
    }
}
