/*
 * Implements several callback interfaces around one stored target whose required type depends on
 * the method called. a treats it as an a1 player, onChanged as a NewRequestFragment that loads received
 * points, and invoke as an event passed to D. The caller must supply the matching target, or that
 * method's cast throws ClassCastException.
 */
package com.dorlevan.gt.ui.fragment;

import com.dorlevan.gt.data.repository.ConfigRepository;
import com.dorlevan.gt.data.repository.ReceivedPointsCallback;
import com.dorlevan.gt.ui.activity.PointsResultHandler;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;
import com.google.android.exoplayer2.a1;

public final class CallbackAdapter implements androidx.lifecycle.Observer, com.google.android.exoplayer2.util.o.b,
        com.google.android.exoplayer2.util.o.a, com.google.android.exoplayer2.decoder.h.a {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void a(Object p0, com.google.android.exoplayer2.util.j p1) {
        a1 player = (a1) this.target;
        a1.c listener = (a1.c) p0;
        a1.d flags = new a1.d(p1);
        listener.J(player, flags);
    }

    /**
     * p0 is ignored. A logged-in user is required because getUser().getId() is read. A new
     * liveData links ReceivedPointsCallback to a PointsResultHandler registered with the
     * fragment's view lifecycle owner.
     */
    @Override
    public void onChanged(Object p0) {
        NewRequestFragment fragment = (NewRequestFragment) this.target;
        fragment.viewManager.showLoading();
        UserViewModel viewModel = fragment.userViewModel;
        String id = fragment.userUtils.getUser().getId();
        ConfigRepository repository = viewModel.repository;
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        repository.apiService.getPoints(id)
                .enqueue(new ReceivedPointsCallback(repository, liveData));
        androidx.lifecycle.Observer observer = new PointsResultHandler(fragment);
        liveData.observe(fragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public void invoke(Object object) {
        com.google.android.exoplayer2.analytics.e0.a event = (com.google.android.exoplayer2.analytics.e0.a) this.target;
        ((com.google.android.exoplayer2.analytics.e0) object).D(event);
    }
}
