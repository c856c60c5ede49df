/*
 * Shared callback whose target type depends on the role and the mode. As an observer in mode 0, it
 * applies an IP access check to a DetailsActivity's controls. As an observer in any other mode, it
 * shows a points response message on a NewRequestFragment. As a TabBackgroundRadius result, it
 * stores the tab views on a SearchActivity. Each path casts target, so the constructor argument
 * must match the role used.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.data.response.PointsResponse;
import com.dorlevan.gt.ui.fragment.NewRequestFragment;
import com.dorlevan.gt.ui.tools.TabBackgroundRadius;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

import java.util.List;

public final class DetailsValidationCallback implements Observer, TabBackgroundRadius.Result {
    /**
     * Only onChanged reads mode; onResult ignores it and always expects a SearchActivity target.
     */
    public final int mode;
    public final Object target;

    @Override
    public void onChanged(Object value) {
        switch (this.mode) {
            case 0: {
                DetailsActivity activity = (DetailsActivity) this.target;
                IPJson ipJson = (IPJson) value;
                // Access is valid or not based on the observed IP result. Together with the
                // force-trailer setting, this decides between the trailer button and the content
                // controls.
                boolean validAccess = AppUtils.isValidUserAccess(activity, ipJson);

                boolean forceTrailerEnabled = activity.configUtils.getConfig().getValidation().isForceTrailerEnabled();
                // forceTrailer comes from the configured version name and the enabled flag. When
                // it is true, the trailer button stays visible even with valid access.
                boolean forceTrailer = AppUtils.forceTrailer(activity, activity.configUtils.getConfig().getValidation().getForceTrailerVersionName(), forceTrailerEnabled);
                activity.binding.btnTrailer.setVisibility(((validAccess) && !forceTrailer) ? View.GONE : View.VISIBLE);
                // btnTrailer is hidden exactly when this
                // condition holds, and only then are the content controls set up.
                if (validAccess && !forceTrailer) {
                    // Any type other than FILME counts as a series, and the comparison ignores
                    // case. For example, type "filme" gives blnSeries false, so movie actions are
                    // shown and seasons are hidden.
                    boolean blnSeries = !activity.video.getType().equalsIgnoreCase("FILME");

                    activity.binding.viewMovieActions.setVisibility(blnSeries ? View.GONE : View.VISIBLE);
                    activity.binding.viewSeasons.setVisibility(blnSeries ? View.VISIBLE : View.GONE);
                    if (blnSeries) {
                        // selectedSeason is zero-based, so index 0 is labelled as season 1.
                        activity.binding.btnSeasons.setText((activity.getString(R.string.season, String.valueOf(activity.selectedSeason + 1))));
                        activity.binding.btnSeasons.setOnClickListener(new SeasonPickerClickListener(activity));
                        // Loading more episodes goes through DetailsActionClickListener, which
                        // shows an interstitial first.
                        activity.binding.btnLoadMoreEpisodes.setOnClickListener(new DetailsActionClickListener(activity));
                    }
                    // Both the page count and the first episode list are taken from the loaded
                    // video object.
                    activity.pageCount = activity.video.getPages();
                    activity.episodesAdapter.setItems(activity.video.getEpisodes());
                }
                break;
            }
            default: {
                NewRequestFragment fragment = (NewRequestFragment) this.target;
                // Here value must be a PointsResponse. Only its message is shown, whether or not
                // the request succeeded.
                fragment.showMessage(((PointsResponse) value).getMessage());

                break;
            }
        }
    }

    /**
     * Stores the list from TabBackgroundRadius. SearchTabSelectListener later reads tabViews to
     * recolor the tabs.
     */
    @Override
    public void onResult(List list) {
        ((SearchActivity)this.target).tabViews = list;
    }

    public DetailsValidationCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
