/*
 * Supplies two ViewPager2 pages, a new-request page and then a solicited-requests page, from
 * fragments built once in the constructor. createFragment returns the stored instance for the
 * position and getItemCount returns the list size, so 0 and 1 are the only valid positions.
 */
package com.dorlevan.gt.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorlevan.gt.ui.fragment.NewRequestFragment;
import com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment;

import java.util.ArrayList;
import java.util.List;

public class SecondaryPagerAdapter extends FragmentStateAdapter {
	public final List<Fragment> fragments;
	
	public SecondaryPagerAdapter(FragmentActivity activity) {
		super(activity);
		this.fragments = new ArrayList<>();
		this.fragments.add(new NewRequestFragment());
		this.fragments.add(new SolicitedRequestsFragment());
	}
	
	@Override
	public Fragment createFragment(int position) {
		return this.fragments.get(position);
	}
	
	@Override
	public int getItemCount() {
		return this.fragments.size();
	}
}
