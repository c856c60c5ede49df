/*
 * Serves as item-click listener, task-completion listener, Observer, critical section and
 * listener-set event, with caseId and an untyped target choosing what happens. Item clicks either
 * switch the season on a details screen (case 0) or open a home message link. Observed values
 * either refresh the account after a user update (case 2) or fill search results. Task completion
 * stores a Firebase ID token and resumes the splash launch. Each path casts target to the type its
 * case expects, so caseId and target must match.
 */
package com.dorlevan.gt.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.HomeMessage;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.response.UserResponse;
import com.dorlevan.gt.data.response.VideosResponse;
import com.dorlevan.gt.databinding.ListBinding;
import com.dorlevan.gt.ui.adapter.OrderListAdapter;
import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.fragment.SearchFragment;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.TokenUtils;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Objects;

/**
 * Shared callback; caseId selects which behaviour applies.
 */
public final class MultiCallbackHandler implements ItemClickListener, OnCompleteListener, Observer,
        SynchronizationGuard.CriticalSection, ListenerSet.Event {
    public final int caseId;
    public final Object target;

    public MultiCallbackHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onItemClick(Object item, int position) {
        switch (caseId) {
            case 0: {
                DetailsActivity target = (DetailsActivity) this.target;
                String title = (String) item;
                // Positions are zero-based and seasons one-based, so position 2 asks for season 3.
                int num = position + 1;
                // Picking the season that is already selected is ignored, so no duplicate request
                // or loading dialog appears.
                if (target.selectedSeason != position) {
                    target.binding.btnSeasons.setText(target.getString(R.string.season, String.valueOf(num)));
                    // The request is observed with target as lifecycle owner, and its results go
                    // to reloadObserver.
                    target.videoViewModel.repository.getEpisodes(target.video.getTmdb(), target.userId, num, 1).observe(target, target.reloadObserver);
                    target.seasonUtils.setSeasonCurrent(target.video.getId(), position);
                    target.loadingDialog.show();
                    target.selectedSeason = position;
                    target.currentPage = 1;
                }
                break;
            }
            default: {
                HomeFragment target = (HomeFragment) this.target;
                HomeMessage message = (HomeMessage) item;

                Objects.requireNonNull(target);
                boolean isClass = true;
                String link = message.getLink();

                // A link naming a class is opened as an activity, anything else as a URL.
                try {
                    // The lookup only serves as a probe: a link that loads as a class name keeps
                    // isClass true, while a URL throws and clears it.
                    Class<?> c = Class.forName(link);
                } catch (Exception e) {
                    isClass = false;
                }

                if (isClass) {
                    try {
                        Intent intent = new Intent();
                        // The class is resolved inside this app's package, and any exception from
                        // building or starting the intent is shown through showMessage.
                        intent.setClassName(target.requireActivity().getPackageName(), message.getLink());
                        target.startActivity(new Intent(intent));
                    } catch (Exception e) {
                        target.showMessage(e.getMessage());
                    }
                } else {
                    AppUtils.startApplicationUrl(target.requireActivity(), message.getLink());
                }
                break;
            }
        }
    }

    @Override
    public Object execute() {
        // Critical-section body: passes each element returned by target.b.H() to target.c.a
        // together with 1, then returns null as the section result.
        final com.google.android.datatransport.runtime.scheduling.jobscheduling.l target =
                (com.google.android.datatransport.runtime.scheduling.jobscheduling.l) this.target;
        for (com.google.android.datatransport.runtime.i context : target.b.H()) {
            target.c.a(context, 1);
        }
        return null;
    }

    @Override
    public void invoke(Object listener) {
        // Called with one listener at a time, and passes target.m to that listener's f.
        final com.google.android.exoplayer2.y0 target = (com.google.android.exoplayer2.y0) this.target;
        final com.google.android.exoplayer2.a1.c eventListener = (com.google.android.exoplayer2.a1.c) listener;
        eventListener.f(target.m);
    }

    @Override
    public void onChanged(Object o) {
        int caseId = this.caseId;

        int i = 0;
        // Case 2 handles a UserResponse for AccountFragment; every other caseId treats the value
        // as a VideosResponse for SearchFragment.
        switch (caseId) {
            case 2: {
                AccountFragment target = (AccountFragment) this.target;
                UserResponse response = (UserResponse) o;

                Objects.requireNonNull(target);
                // On success the stored user is replaced and the account views are refreshed
                // before the input fields are cleared; on failure only the response message is
                // shown.
                if (response.isSuccess()) {
                    target.userUtils.setUser(response.getUser());
                    target.updateUserInfo();
                    target.loadUserInfo();
                    EditText[] edits = target.inputFields;
                    int size = edits.length;
                    // Clears every EditText in inputFields, with i starting at 0 from above; an
                    // empty array skips the loop.
                    while (i < size) {
                        EditText edit = edits[i];
                        edit.setText("");
                        ++i;
                    }
                } else {
                    target.showMessage(response.getMessage());
                }
                target.loadingDialog.dismiss();
                break;
            }
            default: {
                SearchFragment target = (SearchFragment) this.target;
                VideosResponse response = (VideosResponse) o;

                Objects.requireNonNull(target);
                if (response.isSuccess()) {
                    List<Video> videos = response.getVideos();
                    response.getPages();
                    ((ListBinding) target.binding).recycler.setAdapter(new OrderListAdapter(videos, false, target));
                    // An empty list still installs the adapter but shows the not-found view.
                    if (response.getVideos().isEmpty()) {
                        target.viewManager.showNotFound();
                    } else {
                        target.viewManager.hideNotFound();
                    }
                } else {
                    target.viewManager.showNotFound();
                }
                target.viewManager.hideLoading();
                break;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        SplashActivity target = (SplashActivity) this.target;

        Objects.requireNonNull(target);
        // A failed token request saves nothing, and the launch continues either way.
        if (task.isSuccessful()) {
            com.google.firebase.auth.GetTokenResult result = (com.google.firebase.auth.GetTokenResult) task.getResult();
            TokenUtils.getInstance(target.getApplicationContext()).saveIdToken(result.getToken());
        }
        target.continueLaunch();
    }
}
