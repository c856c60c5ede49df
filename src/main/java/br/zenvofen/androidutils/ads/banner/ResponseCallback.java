/*
 * One callback class serving several unrelated callers: `target` holds the object to act on and
 * `type` picks the branch for Observer use. As a LiveData Observer, type 1 treats the value as a
 * VideosResponse for a ListActivity, and any other type treats it as an IPJson for a HomeFragment.
 * As an Audience Network init listener, it loads the FacebookBannerAd held in target. As an
 * ExoPlayer ListenerSet event, it calls g0 on each listener with target as the event time. The
 * casts are unchecked, so target must match the role the instance is used in, or a
 * ClassCastException follows.
 */
package br.zenvofen.androidutils.ads.banner;

import androidx.lifecycle.Observer;

import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.data.response.VideosResponse;
import com.dorlevan.gt.databinding.DetailScreenBinding;
import com.dorlevan.gt.ui.activity.ListActivity;
import com.dorlevan.gt.ui.adapter.OrderListAdapter;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ResponseCallback implements AudienceNetworkAds.InitListener, Observer, ListenerSet.Event {
  public final int type;
  public final Object target;

  @Override
  public final void onChanged(Object it) {
    // Only type 1 routes to videos; 0 and every other value route to the IP check.
    switch (this.type) {
      case 1:
        this.handleVideos((VideosResponse)it);
        return;
      default:
        this.handleIpJson((IPJson)it);
        return;
    }
  }
  @Override
  public final void invoke(Object listener) {
    // target must be an AnalyticsListener.EventTime when the instance is used as a ListenerSet
    // event.
    AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
          ((AnalyticsListener) listener).g0(eventTime);
  }
  /**
   * Works out user access and blur from the IP result and the forced-trailer settings, stores
   * them, then reloads the home data.
   */
  private void handleIpJson(IPJson it) {
    HomeFragment homeFragment = (HomeFragment) this.target;
    boolean validAccess = AppUtils.isValidUserAccess(homeFragment.requireContext(), it);
    boolean forceTrailerEnabled = homeFragment.configUtils.getConfig().getValidation().isForceTrailerEnabled();
    final String forceTrailerVersionName = homeFragment.configUtils.getConfig().getValidation().getForceTrailerVersionName();
    boolean trailerForced = AppUtils.forceTrailer(homeFragment.requireActivity(), forceTrailerVersionName, forceTrailerEnabled);

    Config config = homeFragment.configUtils.getConfig();
    // With trailerForced true, blur follows the force-blur flag. Otherwise blur, if on, stays on
    // only when access is invalid: !validAccess || trailerForced reduces to !validAccess there.
    if (trailerForced) {
      config.setBlurEnabled(config.getValidation().isForceBlurEnabled());
    } else if (config.isBlurEnabled()) {
      config.setBlurEnabled(!validAccess || trailerForced);
    }

    // Access counts as valid only for a valid user with no forced trailer; validAccess true with
    // trailerForced true stores false.
    homeFragment.configUtils.setValidAccess(validAccess && !trailerForced);
    homeFragment.configUtils.setConfig(config);
    // The config and access flag are stored before the home data reload starts.
    homeFragment.loadHomeData();
  }
  /**
   * On success, fills the episode list and sets up pagination from the page count; otherwise it
   * shows the not-found view. Loading is hidden in both cases.
   */
  private void handleVideos(VideosResponse it) {
    ListActivity listActivity = (ListActivity) this.target;
    boolean success = it.isSuccess();
    int pages = it.getPages();
    if (success) {
      ((DetailScreenBinding) listActivity.binding).rvEpisodes.setAdapter(new OrderListAdapter(it.getVideos(), false, listActivity));
      listActivity.setupPagination(pages, false);
    } else {
      listActivity.viewManager.showNotFound();
    }
    listActivity.viewManager.hideLoading();
  }

  @Override
  public void onInitialized(AudienceNetworkAds.InitResult it) {
    ((FacebookBannerAd) this.target).loadFacebookBanner();
  }
  public ResponseCallback(Object target, int type) {
    this.type = type;
    this.target = target;
  }
}
