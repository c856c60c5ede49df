/*
 * Supplies the five main pages to a ViewPager2 in a fixed order: home, explorer, favorites,
 * requests and account. All five fragments are created once in the constructor, and createFragment
 * hands back the stored instance for each position.
 */
package com.dorlevan.gt.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.fragment.FavoritesFragment;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.fragment.RequestFragment;

import java.util.Arrays;
import java.util.List;

public class MainPagerAdapter extends FragmentStateAdapter {
	public final List<Fragment> fragments;
	
	public MainPagerAdapter(FragmentActivity activity) {
		super(activity);
		this.fragments = Arrays.asList(new Fragment[]{
				new HomeFragment(), 
				new ExplorerFragment(), 
				new FavoritesFragment(), 
				new RequestFragment(), 
				new AccountFragment()});
	}
	
	@Override
	public Fragment createFragment(int position) {
		// Any position outside 0 to 4 makes List.get throw IndexOutOfBoundsException.
		return this.fragments.get(position);
	}
	
	@Override
	public int getItemCount() {
		return this.fragments.size();
	}
}
