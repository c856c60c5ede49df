/*
 * Implements several unrelated callback interfaces in one class, and each callback method casts
 * target to the type it expects. An instance must therefore be built with a target that matches
 * the callback it is registered for, or the cast throws ClassCastException when the callback
 * fires. Only onChanged reads classId, and every other method ignores it. FacebookInterstitial
 * registers an instance as its Audience Network init listener. The Firebase completion handler
 * continues sign-in on a SplashActivity, and the observer fills either a favorites list or a
 * request-result screen.
 */
package br.zenvofen.androidutils.ads.intertitial;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.applovin.exoplayer2.e.a_2;
import com.applovin.exoplayer2.e.p;
import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.response.PedidosResponse;
import com.dorlevan.gt.databinding.CardBinding;
import com.dorlevan.gt.ui.activity.MultiCallbackHandler;
import com.dorlevan.gt.ui.activity.SplashActivity;
import com.dorlevan.gt.ui.adapter.OrderListAdapter;
import com.dorlevan.gt.ui.fragment.FavoritesFragment;
import com.dorlevan.gt.ui.fragment.FavoritesItemListener;
import com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.exoplayer2.a1;
import com.google.android.exoplayer2.util.o;
import com.google.android.exoplayer2.y0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.List;

// One callback class shared by several call sites; classId selects the behaviour where an interface is shared.
public final class TaggedCallback implements AudienceNetworkAds.InitListener, a_2.d, OnCompleteListener, Observer, o.a {
    /**
     * Read only by onChanged, so the value 0 that FacebookInterstitial passes has no effect on
     * onInitialized.
     */
    public final int classId;
    /**
     * Cast on every use to the type that the running callback requires.
     */
    public final Object target;

    public TaggedCallback(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        // Only id 3 takes the list branch. Any other id treats target as SolicitedRequestsFragment and
        // value as PedidosResponse.
        switch (classId) {
            case 3: {
                FavoritesFragment fragment = (FavoritesFragment) target;
                List list = (List) value;
                // An empty list drops the adapter set before, so the not-found state shows alone.
                if (list.size() > 0) {
                    ((CardBinding) fragment.binding).recycler
                            .setAdapter(new OrderListAdapter(list, false, new FavoritesItemListener(fragment)));
                    fragment.viewManager.hideNotFound();
                } else {
                    ((CardBinding) fragment.binding).recycler.setAdapter(null);
                    fragment.viewManager.showNotFound();
                }
                // Runs on both branches, so the loading indicator is hidden whether or not any
                // items arrived.
                fragment.viewManager.hideLoading();
                return;
            }
            default: {
                SolicitedRequestsFragment fragment = (SolicitedRequestsFragment) target;
                PedidosResponse response = (PedidosResponse) value;
                if (response.isSuccess()) {
                    String message = response.getMessage();
                    ToastUtils.showCenterMessage(fragment.requireContext(), message);
                } else {
                    String fallback = fragment.getString(R.string.error_to_send_request);
                    // A null or empty server message falls back to the error_to_send_request
                    // string resource.
                    fragment.showError(!TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : fallback);
                }
                // Dismissed after either outcome, success toast or error.
                fragment.loadingDialog.dismiss();
                return;
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        // target must be a y0, and the argument passed in must be an a1.c.
        y0 playbackInfo = (y0) target;
        a1.c playerListener = (a1.c) listener;
        playerListener.D(playbackInfo.e);
    }

    @Override
    public void onComplete(Task task) {
        SplashActivity activity = (SplashActivity) target;
        // A task that did not succeed does nothing, so neither the token request nor
        // onUserNotSignedIn runs.
        if (task.isSuccessful()) {
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            // When the user read here is null, onUserNotSignedIn runs instead of chaining a second
            // task handled by MultiCallbackHandler id 1.
            if (user != null) {
                // Passing true to getIdToken forces a token refresh instead of returning a cached
                // token.
                user.getIdToken(true)
                        .addOnCompleteListener(new MultiCallbackHandler(activity, 1));
            } else {
                activity.onUserNotSignedIn();
            }
        }
    }

    /**
     * Starts the ad load without reading initResult, and target must be a FacebookInterstitial.
     */
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        ((FacebookInterstitial) target).loadFacebookAd();
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Delegates to a on the target, which must be a p.
        return ((p) target).a(timeUs);
    }
}
