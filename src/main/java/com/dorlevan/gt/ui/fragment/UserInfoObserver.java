package com.dorlevan.gt.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.response.UserResponse;
import com.dorlevan.gt.databinding.LoginScreenBinding;
import com.dorlevan.gt.databinding.VideosSectionBinding;
import com.dorlevan.gt.ui.adapter.OrderListAdapter;

import java.util.List;

/**
 * The account answer for AccountFragment: the stored user is refreshed (name, date, points) and each
 * of the three lists fills its row, which shows only when it has videos; with none at all the
 * empty-account state shows.
 */
public final class UserInfoObserver implements Observer<UserResponse> {
    public final AccountFragment fragment;

    public UserInfoObserver(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UserResponse response) {
        LoginScreenBinding binding = (LoginScreenBinding) fragment.binding;
        if (response.isSuccess()) {
            fragment.userUtils.setUser(response.getUser());
            fragment.updateUserInfo();
            binding.edtMyPoints.setText(String.valueOf(response.getUser().getPoints()));
            boolean empty = showList(binding.sectionEmail, binding.rlFavorites, response.getFavorites());
            empty &= showList(binding.sectionPassword, binding.rlMyList, response.getMyList());
            empty &= showList(binding.sectionFooter, binding.rlViewed, response.getViewed());
            if (empty) fragment.viewManager.showNotFound();
            else fragment.viewManager.hideNotFound();
        } else {
            fragment.showError(response.getMessage());
        }
        fragment.viewManager.hideLoading();
    }

    /** Returns true when the list is empty. */
    public boolean showList(VideosSectionBinding section, RelativeLayout row, List<Video> videos) {
        section.recyclerVideos.setAdapter(new OrderListAdapter(videos, true, fragment));
        row.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
        return videos.isEmpty();
    }
}
