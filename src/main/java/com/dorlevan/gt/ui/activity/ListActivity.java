/*
 * inflateBinding builds the screen's binding from view lookups, and setupContent reads the intent
 * extras into fields and starts the banner. loadPage then fetches the current page from one of
 * four sources, each feeding a fresh LiveData whose observer turns the answer into the list,
 * pagination and loading or not-found states. page is the shared cursor that the pager links and
 * setupPagination work from.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.ads.AdsManager;
import br.zenvofen.androidutils.ads.banner.AdsBannerView;
import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.repository.EpisodesCallback;
import com.dorlevan.gt.data.repository.ExplorerCallback;
import com.dorlevan.gt.data.repository.VideoRepository;
import com.dorlevan.gt.data.repository.VideosResponseCallback;
import com.dorlevan.gt.data.response.EpisodeResponse;
import com.dorlevan.gt.data.response.ExplorerResponse;
import com.dorlevan.gt.data.response.VideosResponse;
import com.dorlevan.gt.databinding.DetailScreenBinding;
import com.dorlevan.gt.databinding.WrapperAdapter;
import com.dorlevan.gt.ui.adapter.EpisodeAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.tools.utils.EpisodesUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.dorlevan.gt.ui.viewmodel.RecentsViewModel;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The list screen shows what its intent asks for: continue watching ("key-recents", from the
 * recents database), the latest episodes ("key-list-episodes"), an account list ("key-list-type"
 * "account", "ley-list-id" favoritos, minha_lista or vistos) or else a catalog list, a type or a
 * section or a genre ("key-list-type" and "ley-list-id" as explore's type and filter). The lists
 * from the backend come a page at a time.
 */
public class ListActivity extends ListHiltBase<DetailScreenBinding> implements ItemClickListener<Video> {
    public VideoViewModel videoViewModel;
    public RecentsViewModel recentsViewModel;
    public EpisodesUtils episodesUtils;
    public UserUtils userUtils;
    public AdUnitConfig adUnitConfig;
    public AdsManager adsManager;
    /**
     * The page the next loadPage asks for; it starts at 1, the first page, and only the backend
     * lists use it.
     */
    public int page = 1;
    public String listType, listId;
    /**
     * Set once from the intent; in loadPage recents wins over episodes, and episodes over the
     * listType branches.
     */
    public boolean recents, episodes;

    @Override
    public DetailScreenBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_list, null, false);
        // Each view is passed as found, with no presence check, and the loading and not-found
        // views are wrapped before they reach the binding.
        return new DetailScreenBinding((CoordinatorLayout) view,
                (AdsBannerView) ViewBindings.findChildViewById(view, R.id.ads_banner),
                (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_content),
                (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_videos),
                (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view),
                (TextView) ViewBindings.findChildViewById(view, R.id.text_next),
                (TextView) ViewBindings.findChildViewById(view, R.id.text_back),
                (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar),
                new WrapperAdapter((RelativeLayout) ViewBindings.findChildViewById(view, R.id.view_loading), 0),
                com.airbnb.lottie.parser.j.a(ViewBindings.findChildViewById(view, R.id.view_not_found)));
    }

    @Override
    public ViewManager createViewManager() {
        // Reads binding, so it can only run once the binding exists.
        return new ViewManager(binding.includedToolbar, binding.animationView);
    }

    @Override
    public void setupContent() {
        setupToolbar(binding.toolbar, true);
        setTitle(getIntent().getStringExtra("key-list-title"));
        listType = getIntent().getStringExtra("key-list-type");
        listId = getIntent().getStringExtra("ley-list-id");
        recents = getIntent().getBooleanExtra("key-recents", false);
        episodes = getIntent().getBooleanExtra("key-list-episodes", false);
        // textTitle goes a page back, textDescription a page on.
        binding.textTitle.setOnClickListener(new MultiActionClickListener(this, 0));
        binding.textDescription.setOnClickListener(new ActivityClickListener(this, 0));
        binding.adsBanner.setAdsBannerListener(new ListAdsListener(this));
        binding.adsBanner.loadBanner(this, adUnitConfig);
        // The first page loads last, after the extras it branches on are read and the pager links
        // are wired.
        loadPage();
    }

    /** Loads the list at the current page; each answer has its own observer. */
    public void loadPage() {
        // Every load starts from the same state, not-found hidden and loading shown, until an
        // observer settles them.
        viewManager.hideNotFound();
        viewManager.showLoading();
        if (recents) {
            // Recents come from the local database and ignore page; the query is called with 100
            // and observed by ListObserver.
            recentsViewModel.repository.database.getRecents(100).observe(this, new ListObserver(this));
            return;
        }
        VideoRepository repository = videoViewModel.repository;
        if (episodes) {
            // A new LiveData per load means the observer below receives only this page's answer.
            MutableLiveData<EpisodeResponse> liveData = new MutableLiveData<>();
            repository.apiService.loadMoreEpisodesByPage(page).enqueue(new EpisodesCallback(repository, liveData));
            liveData.observe(this, response -> {
                binding.rvEpisodes.setAdapter(new EpisodeAdapter(response.getList(), new ListItemClickListener(this)));
                setupPagination(response.getPages(), false);
                // An empty page shows the not-found view; the loading view is hidden in both
                // cases.
                if (response.getList().isEmpty()) viewManager.showNotFound();
                viewManager.hideLoading();
            });
        } else if ("account".equals(listType)) {
            MutableLiveData<VideosResponse> liveData = new MutableLiveData<>();
            // Needs a signed-in user: getUser() is dereferenced for its id, so a null user throws
            // here.
            repository.apiService.updateAccountItems(userUtils.getUser().getId(), listId, page)
                    .enqueue(new VideosResponseCallback(repository, liveData));
            liveData.observe(this, new br.zenvofen.androidutils.ads.banner.ResponseCallback(this, 1));
        } else {
            MutableLiveData<ExplorerResponse> liveData = new MutableLiveData<>();
            repository.apiService.exploreWithFilter(listType, page, listId)
                    .enqueue(new ExplorerCallback(repository, liveData));
            // The catalog branch passes listType as the type and listId as the filter, with page
            // between them.
            liveData.observe(this, new androidx.room.e0(this, 3));
        }
    }

    /** The back link shows after page 1, the next link before the last page; hidden hides both. */
    public void setupPagination(int pages, boolean hidden) {
        binding.layoutContent.setVisibility(hidden ? View.GONE : View.VISIBLE);
        // For example, with 3 pages, page 1 shows only the next link, page 2 both and page 3 only
        // the back link. INVISIBLE keeps each link's space, so the row does not shift.
        binding.textTitle.setVisibility(page > 1 ? View.VISIBLE : View.INVISIBLE);
        binding.textDescription.setVisibility(page < pages ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onItemClick(Video video, int position) {
        // The click only requests an interstitial; the video goes to VideoAdCallback with this
        // activity, and position is unused.
        adsManager.showInterstitial(new VideoAdCallback(this, video));
    }

    /**
     * Episodes and recents take the same route as onItemClick, each through its own callback that
     * also carries the action type.
     */
    public static void handleEpisodeAction(ListActivity activity, ActionType actionType, Episode episode) {
        activity.adsManager.showInterstitial(new EpisodeAdCallback(activity, actionType, episode));
    }

    public static void handleRecentAction(ListActivity activity, ActionType actionType, Recent recent) {
        activity.adsManager.showInterstitial(new RecentAdCallback(activity, actionType, recent));
    }

    @Override
    protected void onPause() {
        // The banner pauses before the activity's own pause and resumes after its resume, so it
        // runs only while the screen is resumed.
        binding.adsBanner.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.adsBanner.resume();
    }
}
