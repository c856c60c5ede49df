/*
 * Builds the screen's binding from activity_main and fails with the ID of the first required view
 * that is absent. setupContent then wires it up. The pager cannot be swiped, so the bottom
 * navigation drives it, and each page change checks the matching menu item and shows the tab
 * layout only on the Requests page. Tab selections restyle the tab views and move
 * RequestFragment's inner pager. Both of those fields are filled from outside and may still be
 * null, so the listener checks them.
 */
package com.dorlevan.gt;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;
import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.databinding.MainScreenBinding;
import com.dorlevan.gt.ui.activity.SearchActivity;
import com.dorlevan.gt.ui.adapter.MainPagerAdapter;
import com.dorlevan.gt.ui.fragment.RequestFragment;
import com.dorlevan.gt.ui.tools.TabBackgroundRadius;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * The main screen: MainPagerAdapter's five pages (Home, Explorer, Favorites, Requests, Account)
 * chosen from the bottom navigation, the Requests page's two tabs in the tab layout under the
 * toolbar, a banner and the catalog search in the toolbar.
 */
public class MainActivity extends HiltBaseActivity<MainScreenBinding> {
    /**
     * Pager position of the Requests page. onPageSelected also uses the position as a menu index,
     * so the code assumes pages and bottom menu items share one order: the item at index 3 is
     * Requests.
     */
    public static final int REQUESTS_PAGE = 3;

    public AdUnitConfig adUnitConfig;
    public UserViewModel userViewModel;
    /** Set by RequestFragment when it attaches; its pager follows the tab layout. */
    public RequestFragment requestFragment;
    /** The tab views of the tab layout, handed over by TabBackgroundRadius (androidx.room.d0). */
    public List<View> tabBackgrounds;

    @Override
    public MainScreenBinding inflateBinding() {
        // Inflated with no parent. The root is cast to CoordinatorLayout when the binding is
        // built, so the layout root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId is advanced before each lookup, so it names the view whose lookup returned
        // null. For example, if ads_banner and bottom_nav are found but tab_layout is absent, the
        // exception names tab_layout.
        int missingId = R.id.ads_banner;
        AdsBannerView adsBanner = ViewBindings.findChildViewById(view, R.id.ads_banner);
        if (adsBanner != null) {
            missingId = R.id.bottom_nav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(view, R.id.bottom_nav);
            if (bottomNav != null) {
                missingId = R.id.tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tab_layout);
                if (tabLayout != null) {
                    missingId = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        missingId = R.id.view_pager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.view_pager);
                        if (viewPager != null) {
                            return new MainScreenBinding((CoordinatorLayout) view, adsBanner, bottomNav, tabLayout,
                                    toolbar, viewPager);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    @Override
    public void setupContent() {
        setupToolbar(binding.toolbar, false);

        // Pages change through the bottom navigation only; the pager reports each change back.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new MainPagerAdapter(this));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the bar's check mark in step with every page change, including changes
                // made through setCurrentItem.
                binding.bottomNav.getMenu().getItem(position).setChecked(true);
                binding.tabLayout.setVisibility(position == REQUESTS_PAGE ? View.VISIBLE : View.GONE);
            }
        });
        binding.bottomNav.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Menu menu = binding.bottomNav.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    // Finds the tapped item's index by identity and jumps there without a page
                    // animation. Returning true lets the bar mark the item as selected.
                    if (menu.getItem(i) == item) binding.viewPager.setCurrentItem(i, false);
                }
                return true;
            }
        });
        binding.bottomNav.setOnItemReselectedListener(new androidx.room.b(this, 0));

        // The tab layout holds the Requests page's tabs and stays in step with its pager, whose
        // TabSyncPageListener selects the tab of the page shown.
        TabBackgroundRadius.apply(binding.tabLayout, new androidx.room.d0(this, 0));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Until tabBackgrounds is handed over, nothing is restyled. After that, the view
                // at the selected position gets bg_tab_selected and every other one gets
                // bg_tab_unselected: selecting tab 1 of two leaves view 0 unselected and view 1
                // selected.
                for (int i = 0; tabBackgrounds != null && i < tabBackgrounds.size(); i++) {
                    tabBackgrounds.get(i).setBackgroundResource(i == tab.getPosition()
                            ? R.drawable.bg_tab_selected : R.drawable.bg_tab_unselected);
                }
                // requestFragment is null before it attaches, and its binding is null while it has
                // no view. In either case a tab selection only restyles the tabs.
                if (requestFragment != null && requestFragment.binding != null) {
                    requestFragment.binding.pager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.adsBanner.loadBanner(this, adUnitConfig);
    }

    /** The catalog search: the query typed in the toolbar goes to SearchActivity. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_toolbar, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        // The action view is cast to the AndroidX SearchView, so menu_main_toolbar must declare
        // that class for action_search.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Bundle bundle = new Bundle();
                bundle.putString("key-list-query", query);
                openActivity(bundle, SearchActivity.class);
                // Collapsing closes the search field, so the toolbar is back to normal on return.
                // Returning true marks the submit as handled.
                searchItem.collapseActionView();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to SearchView's default handling; nothing is
                // searched until submit.
                return false;
            }
        });
        return true;
    }
}
