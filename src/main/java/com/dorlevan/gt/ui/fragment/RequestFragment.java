/*
 * Hosts a ViewPager2 of secondary pages and keeps MainActivity's tab strip in step with it.
 * onAttach registers this fragment on MainActivity, and onViewReady installs the adapter and a
 * TabSyncPageListener that reads mainActivity.
 */
package com.dorlevan.gt.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.MainActivity;
import com.dorlevan.gt.databinding.PagerBinding;
import com.dorlevan.gt.ui.adapter.SecondaryPagerAdapter;
import com.dorlevan.gt.ui.base.BaseFragment;

public class RequestFragment extends BaseFragment<PagerBinding> {
    public MainActivity mainActivity;

    public RequestFragment() {
        // Required empty public constructor
    }

    @Override
    public PagerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_request, container, false);
        ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_pager2);
        if (pager == null) {
            String resourceName = view.getResources().getResourceName(R.id.view_pager2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a RelativeLayout for this cast to succeed.
        return new PagerBinding((RelativeLayout) view, pager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host other than MainActivity only logs the cast failure; mainActivity stays unset and
        // tab syncing is skipped.
        try {
            mainActivity = (MainActivity) context;
            mainActivity.requestFragment = this;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        binding.pager.setAdapter(new SecondaryPagerAdapter(requireActivity()));
        // Registered on each view creation; the callback holds this fragment, not the activity, so
        // it reads mainActivity at each page change.
        binding.pager.registerOnPageChangeCallback(new TabSyncPageListener(this));
    }
}
