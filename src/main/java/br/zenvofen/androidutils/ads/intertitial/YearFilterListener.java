/*
 * A callback host built with a target and a kind. Kind 2, the only kind the app builds, answers the
 * explorer's year dialog: the first choice ("Ano") clears the year, any other becomes the year;
 * paging restarts at page 1 and the videos are reloaded.
 */
package br.zenvofen.androidutils.ads.intertitial;

import com.dorlevan.gt.databinding.DetailLayoutBinding;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.tools.ItemClickListener;

public final class YearFilterListener implements ItemClickListener<String> {
    public final Object target;
    public final int kind;

    public YearFilterListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(String option, int position) {
        ExplorerFragment fragment = (ExplorerFragment) target;
        ((DetailLayoutBinding) fragment.binding).footerText.setText(option);
        fragment.year = position == 0 ? "" : option;
        fragment.selectedFilter = position;
        fragment.pageNumber = 1;
        fragment.loadVideos();
    }
}
