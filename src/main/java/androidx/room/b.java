/*
 * Adapts one stored object, d, to several callback interfaces, with the int c choosing the
 * behaviour where a method has more than one branch. apply runs the stored string through t on the
 * database it receives and returns null. onChanged either reports the outcome of a search request
 * or applies the home screen's access check and then starts observing recent items.
 * releaseOutputBuffer forwards the buffer to the stored d_2, and reselecting a navigation item is
 * ignored.
 */
package androidx.room;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.applovin.exoplayer2.i.d_2;
import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.data.response.PedidosResponse;
import com.dorlevan.gt.databinding.HomeBinding;
import com.dorlevan.gt.ui.dialog.OptionsDialog;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.fragment.TmdbSearchFragment;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;
import com.google.android.material.navigation.NavigationBarView;

public final class b implements androidx.arch.core.util.Function, com.applovin.exoplayer2.c.i.a, NavigationBarView.OnItemReselectedListener, OptionsDialog.PlayerCallback, androidx.lifecycle.Observer, com.google.android.exoplayer2.source.b0.a{
  /**
   * Only onChanged reads c: 4 selects the access check, and every other value selects the request
   * result.
   */
  public final int c;
  /**
   * Each method casts d to the type it needs, so an instance must be built with the object
   * matching the interface it is used through; a mismatch throws ClassCastException.
   */
  public final Object d;

  public b(Object callback, int kind){
    this.c = kind;
    this.d = callback;
  }

  @Override
  public Object apply(Object argument) {
    final String query = (String) this.d;
    ((androidx.sqlite.db.b) argument).t(query);
    return null;
  }

  @Override
  public void onChanged(Object value) {
    switch (c) {
      default:{
        final TmdbSearchFragment callback = (TmdbSearchFragment) this.d;
        PedidosResponse response = (PedidosResponse) value;
        if (response.isSuccess()) {
          String message = response.getMessage();
          ToastUtils.showCenterMessage(callback.requireContext(), message);
        } else {
          String fallbackMessage = callback.getString(R.string.error_to_send_request);
          callback.showError(!TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : fallbackMessage);
        }
        // Runs after both the success and the error branch, so the dialog closes whatever the
        // response.
        callback.configDialog.dismiss();
        break;
      }
      case 4:{
        final HomeFragment callback = (HomeFragment) this.d;
        IPJson validIp = (IPJson) value;
        boolean isValidAccess = AppUtils.isValidUserAccess(callback.requireContext(), validIp);
        boolean isTrailerForced = callback.configUtils.getConfig().getValidation().isForceTrailerEnabled();
        String forcedTrailerVersion = callback.configUtils.getConfig().getValidation().getForceTrailerVersionName();
        boolean isForcedTrailer = AppUtils.forceTrailer(callback.requireActivity(), forcedTrailerVersion, isTrailerForced);
        // The stored flag is true only when access is valid and no trailer is forced; for example,
        // valid access with a forced trailer stores false and leaves both containers untouched.
        callback.configUtils.setValidAccess(isValidAccess && !isForcedTrailer);
        if (isValidAccess && !isForcedTrailer) {
          ((HomeBinding) callback.binding).rightContainer.setVisibility(View.VISIBLE);
          if (callback.configUtils.getConfig() != null && callback.configUtils.getConfig().getMsg().isEnabled()) {
            ((HomeBinding) callback.binding).captionText.setText(Html.fromHtml(callback.configUtils.getConfig().getMsg().getTitle()));
            ((HomeBinding) callback.binding).subtitleText.setText(Html.fromHtml(callback.configUtils.getConfig().getMsg().getMessage()));
            ((HomeBinding) callback.binding).leftContainer.setVisibility(View.VISIBLE);
          }
          // The d0 observer rebuilds the continue-watching row each time this query's result
          // changes, and observation ends with the view's lifecycle.
          callback.recentsViewModel.repository.database.getRecents(15).observe(callback.getViewLifecycleOwner(), new d0(callback,3));
        }
        break;
      }
    }
  }

  @Override
  public void releaseOutputBuffer(com.applovin.exoplayer2.c.i buffer) {
    final d_2 callback = (d_2) this.d;
    callback.a((com.applovin.exoplayer2.i.k) buffer);
  }

  @Override
  public void onNavigationItemReselected(android.view.MenuItem item) {
    // Reselecting the current tab does nothing.
  }
}
