/*
 * Shows the details of the video passed in the intent under "key-video" and lets the user play,
 * cast, download, pick a season or open lists from it. setupContent builds the screen from the
 * checked binding, requests the current season's episodes page, and on the response copies its
 * fields into the shared video, then fills the synopsis, genre chips, related videos and menu
 * icons. The fields video, userId, selectedSeason, currentPage and pageCount are shared by the
 * observers, the menu handlers and hasMorePages. Ads gate several actions: the action runs from an
 * interstitial callback rather than directly.
 */
package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;
import br.zenvofen.widget.AdaptiveFrameLayout;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.repository.ApiRepository;
import com.dorlevan.gt.data.repository.EpisodesCallback;
import com.dorlevan.gt.data.repository.ExplorerCallback;
import com.dorlevan.gt.data.repository.VideoRepository;
import com.dorlevan.gt.data.response.EpisodeResponse;
import com.dorlevan.gt.data.response.ExplorerResponse;
import com.dorlevan.gt.databinding.ChipItemBinding;
import com.dorlevan.gt.databinding.ActivityDetailsBinding;
import com.dorlevan.gt.databinding.VideosSectionBinding;
import com.dorlevan.gt.databinding.WrapperAdapter;
import com.dorlevan.gt.ui.adapter.SeasonEpisodeAdapter;
import com.dorlevan.gt.ui.adapter.OrderListAdapter;
import com.dorlevan.gt.ui.dialog.LoadingDialog;
import com.dorlevan.gt.ui.dialog.OptionsDialog;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;
import com.dorlevan.gt.ui.tools.utils.SeasonUtils;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.dorlevan.gt.ui.viewmodel.HomePageViewModel;
import com.dorlevan.gt.ui.viewmodel.RecentsViewModel;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.klapps.playerview.utils.PlaybackStore;
import com.makeramen.roundedimageview.RoundedImageView;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DetailsActivity extends DetailsHiltBase<ActivityDetailsBinding> {

    @Inject
    public VideoViewModel videoViewModel;
    /**
     * Set in onCreateOptionsMenu; stays null until the menu is inflated, which the icon setters
     * tolerate.
     */
    public MenuItem myListItem;
    public MenuItem favoriteItem;
    @Inject
    public HomePageViewModel homePageViewModel;
    @Inject
    public RecentsViewModel recentsViewModel;
    /**
     * Read from the intent in setupContent, then filled in with the series page's pages, seasons,
     * trailer, list flags and episodes.
     */
    public Video video;

    /**
     * Empty when no user is logged in; the menu handlers treat an empty id as "not logged in".
     */
    public String userId;
    @Inject
    public UserUtils userUtils;
    public SeasonEpisodeAdapter episodesAdapter;
    /**
     * Zero-based season index; it is sent to the API as selectedSeason + 1.
     */
    public int selectedSeason = 0;
    /**
     * Serves as the starting pageCount and as the page value that makes episodesObserver refresh
     * the whole list instead of notifying an inserted range.
     */
    public static final int DEFAULT_ZERO = 0;
    /**
     * One-based page of episodes; with pageCount it decides in hasMorePages whether a "load more"
     * footer is shown.
     */
    public int currentPage = 1;
    /**
     * Zero until a response sets it, so hasMorePages stays false until the page count is known.
     */
    public int pageCount = DEFAULT_ZERO;
    public boolean reversed;
    /**
     * Both observers are only built in setupContent; neither is attached to data in this class.
     */
    public Observer<EpisodeResponse> episodesObserver;
    public Observer<EpisodeResponse> reloadObserver;
    @Inject
    public SeasonUtils seasonUtils;
    public LoadingDialog loadingDialog;
    @Inject
    public ApiRepository apiRepository;
    public ConfigUtils configUtils;
    @Inject
    public br.zenvofen.androidutils.ads.AdsManager adsManager;
    @Inject
    public br.zenvofen.androidutils.ads.entities.AdUnitConfig adUnitConfig;

    /**
     * The action is not run here. It is wrapped in a DetailsOptionsAdCallback carrying the activity,
     * episode and type, and handed to adsManager.
     */
    public static void openEpisodeAction(DetailsActivity activity, ActionType type, Episode episode) {
        activity.adsManager.showInterstitial(new DetailsOptionsAdCallback(activity, episode, type));
    }

    @Override
    public ActivityDetailsBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_details, null, false);
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the first
        // missing view; later views are never searched. If btn_cast were missing, id would be
        // R.id.btn_cast and the exception would name that resource.
        missingId:
        {
            id = R.id.adaptive_layout;
            AdaptiveFrameLayout adaptiveLayout = (AdaptiveFrameLayout) ViewBindings.findChildViewById(view, id);
            if (adaptiveLayout == null) {
                break missingId;
            }

            id = R.id.banner_bottom;
            AdsBannerView bannerBottom = (AdsBannerView) ViewBindings.findChildViewById(view, id);
            if (bannerBottom == null) {
                break missingId;
            }

            id = R.id.banner_view;
            AdsBannerView bannerView = (AdsBannerView) ViewBindings.findChildViewById(view, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.btn_cast;
            MaterialButton btnCast = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnCast == null) {
                break missingId;
            }

            id = R.id.btn_download;
            MaterialButton btnDownload = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.btn_load_more_episodes;
            MaterialButton btnLoadMoreEpisodes = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnLoadMoreEpisodes == null) {
                break missingId;
            }

            id = R.id.btn_play;
            MaterialButton btnPlay = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btn_seasons;
            MaterialButton btnSeasons = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnSeasons == null) {
                break missingId;
            }

            id = R.id.btn_trailer;
            MaterialButton btnTrailer = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnTrailer == null) {
                break missingId;
            }

            id = R.id.chip_group;
            FlexboxLayout chipGroup = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.image_poster;
            RoundedImageView imagePoster = (RoundedImageView) ViewBindings.findChildViewById(view, id);
            if (imagePoster == null) {
                break missingId;
            }

            id = R.id.img_backdrop;
            ImageView imgBackdrop = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgBackdrop == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.related;
            View relatedView = ViewBindings.findChildViewById(view, id);
            if (relatedView == null) {
                break missingId;
            }
            // The related section is a nested layout, so it is bound through its own binding class
            // rather than stored as a plain view.
            VideosSectionBinding related = VideosSectionBinding.bind(relatedView);

            id = R.id.reverse_list;
            ImageButton reverseList = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (reverseList == null) {
                break missingId;
            }

            id = R.id.rv_episodes;
            RecyclerView rvEpisodes = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvEpisodes == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.text_language;
            TextView textLanguage = (TextView) ViewBindings.findChildViewById(view, id);
            if (textLanguage == null) {
                break missingId;
            }

            id = R.id.text_sinopse;
            TextView textSinopse = (TextView) ViewBindings.findChildViewById(view, id);
            if (textSinopse == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_read_more;
            TextView tvReadMore = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvReadMore == null) {
                break missingId;
            }

            id = R.id.view_loading;
            View loadingView = ViewBindings.findChildViewById(view, id);
            if (loadingView == null) {
                break missingId;
            }
            WrapperAdapter viewLoading = new WrapperAdapter((RelativeLayout) loadingView, 0);

            id = R.id.view_movie_actions;
            LinearLayout viewMovieActions = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (viewMovieActions == null) {
                break missingId;
            }

            id = R.id.view_not_found;
            View notFoundView = ViewBindings.findChildViewById(view, id);
            if (notFoundView == null) {
                break missingId;
            }
            com.airbnb.lottie.parser.j viewNotFound = com.airbnb.lottie.parser.j.a(notFoundView);

            id = R.id.view_seasons;
            LinearLayout viewSeasons = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (viewSeasons == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout, so the layout's top element must be one;
            // otherwise a ClassCastException is thrown here.
            return new ActivityDetailsBinding((CoordinatorLayout) view, adaptiveLayout, bannerBottom, bannerView,
                    btnCast, btnDownload, btnLoadMoreEpisodes, btnPlay, btnSeasons, btnTrailer, chipGroup,
                    imagePoster, imgBackdrop, linearLayout, related, reverseList, rvEpisodes, scrollView,
                    textLanguage, textSinopse, textTitle, toolbar, tvReadMore, viewLoading, viewMovieActions,
                    viewNotFound, viewSeasons);
        }
        // Reached only through a break; the id is turned into its full resource name so the
        // message shows which view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ViewManager createViewManager() {
        // Reads binding, so it needs the binding built by inflateBinding first.
        return new ViewManager(binding.viewLoading,
                binding.viewNotFound);
    }

    @Override
    public void setupContent() {
        setupToolbar(binding.toolbar, true);

        // Must be set before any icon setter runs, since both read configUtils.isValidAccess().
        configUtils = ConfigUtils.getInstance(this);
        boolean bannerEnable = configUtils.getConfig().getValidation().isAdsBottomEnabled();
        boolean bannerTopEnable = configUtils.getConfig().getValidation().isAdsDetailsEnabled();

        loadingDialog = new LoadingDialog(this);

        // An empty id here later makes the favorite and my-list actions show the login message
        // instead of calling the server.
        userId = (userUtils.isLogged()) ? userUtils.getUser().getId() : "";

        video = getIntent().getParcelableExtra("key-video");
        // The stored season for this video's id replaces the default 0, so the season last chosen
        // for this series is the one requested below.
        selectedSeason = seasonUtils.getSeasonCurrent(video.getId());

        setTitle(video.getName());
        binding.textTitle.setText(video.getName());
        binding.textLanguage.setText(video.getLang());
        binding.textLanguage.setBackground(AppUtils.getBackgroundLanguage(this, video.getLang()));
        ImageUtils.loadImageUrl(video.getPoster(), binding.thumbnail);
        ImageUtils.loadImageUrl(video.getBackdrop(), binding.logo);

        // The adapter gets the series id, name and backdrop, plus a PlaybackStore for this
        // activity, before it is attached, so each of its rows can use them.
        episodesAdapter = new SeasonEpisodeAdapter(userId, new EpisodeItemClickListener(this));

        episodesAdapter.playbackStore = new PlaybackStore(this);
        episodesAdapter.serieId = video.getId();
        episodesAdapter.serieName = video.getName();
        episodesAdapter.serieBackdrop = video.getBackdrop();

        binding.rvLatestEpisodes.setAdapter(episodesAdapter);

        binding.btnPlay.setOnClickListener(new PlayOrListClickListener(this, 0));
        binding.btnCast.setOnClickListener(new CastOrFavoritesClickListener(this, 0));
        binding.btnDownload.setOnClickListener(new DownloadOrListClickListener(this, 0));
        binding.removeButton.setOnClickListener(new ReverseEpisodesClickListener(this));
        binding.btnSeasons.setOnClickListener(new SeasonPickerClickListener(this));
        binding.btnTrailer.setOnClickListener(new ClickActionListener(this, 0));

        // Both banner listeners are attached before either loadBanner call, so callbacks from the
        // load reach them.
        binding.bannerTop.setAdsBannerListener(new DetailsTopAdListener(this));
        binding.bannerBottom.setAdsBannerListener(new DetailsBottomAdListener(this));

        // Only one banner is loaded: the bottom one wins when both flags are true, and the top one
        // loads only when the bottom flag is false and the details flag is true. With both flags
        // false neither loads.
        if (bannerEnable) {
            binding.bannerBottom.loadBanner(this, adUnitConfig);
        } else if (bannerTopEnable) {
            binding.bannerTop.loadBanner(this, adUnitConfig);
        }

        adsManager.startReloadTimer();

        // Loads the episodes of the current season; the user id is only sent with valid access
        VideoRepository repository = videoViewModel.repository;
        // A fresh LiveData for this single request; EpisodesCallback posts the response into it
        // and the observer below is bound to this activity's lifecycle.
        MutableLiveData<EpisodeResponse> episodesData = new MutableLiveData<>();
        // The season is sent 1-based, so selectedSeason 0 requests "1". The user id goes out only
        // with valid access; otherwise an empty string is sent.
        repository.apiService
                .getPage("serie", video.getId(), String.valueOf(selectedSeason + 1),
                        repository.configUtils.isValidAccess() ? userId : "")
                .enqueue(new EpisodesCallback(repository, episodesData));
        // The page is shown before the rest of the data is applied, so the list appears even if a
        // later step is slow.
        episodesData.observe(this, response -> {
            showRecyclerView();
            episodesAdapter.submitList(response.getList());
            // The series page completes the video: its pages, seasons, trailer, lists and episodes.
            Video serie = response.getBody();
            // Copying into video, not replacing it, keeps the same object the menu handlers and
            // listeners already hold.
            video.setPages(serie.getPages());
            video.setSeasonsCount(serie.getSeasonsCount());
            video.setTrailerId(serie.getTrailerId());
            video.setFavorite(serie.isFavorite());
            video.setMyList(serie.isMyList());
            video.setEpisodes(serie.getEpisodes());
            binding.textSinopse.setText(serie.getSynopsis());
            // Each genre is a chip that opens its list.
            for (Generic genre : serie.getGenres()) {
                ChipItemBinding chip = ChipItemBinding.inflate(getLayoutInflater());
                chip.titleText.setText(genre.getName());
                chip.root.setOnClickListener(new DetailsGenericClickListener(this, genre));
                binding.layoutButtons.addView(chip.getRoot());
            }
            // The first genre also gives the related videos.
            if (!serie.getGenres().isEmpty()) loadRelated(serie.getGenres().get(0));
            // If the menu is not inflated yet these items are null and the setters return at once;
            // onCreateOptionsMenu later applies the same flags from video.
            setFavoriteIcon(favoriteItem, video.isFavorite());
            setMyListIcon(myListItem, video.isMyList());
            // The access check then shows the film or the series actions and lists the episodes.
            homePageViewModel.getStartupState().observe(this, new DetailsValidationCallback(this, 0));
        });

        // Dismisses the loading dialog and appends a page; the footer is added only while more
        // pages remain.
        episodesObserver = response -> {
            showRecyclerView();
            loadingDialog.dismiss();

            // The size before submitting gives the start of the new range: with 20 rows before and
            // 40 after, rows 20 to 39 are reported as inserted.
            int previousSize = episodesAdapter.getItemCount();
            episodesAdapter.submitList(response.getList());

            if (hasMorePages()) {
                episodesAdapter.addFooterView(episodesAdapter.getFooter(binding.rvLatestEpisodes));
            }

            // With currentPage at DEFAULT_ZERO the whole list is redrawn instead.
            if (currentPage == DEFAULT_ZERO) {
                episodesAdapter.notifyDataSetChanged();

            } else {
                episodesAdapter.notifyItemRangeInserted(previousSize, episodesAdapter.getItemCount() - previousSize);
            }

            homePageViewModel.getAllEpisodesPrevious(response.getList());
        };

        // The chosen season replaces the list, and its page count replaces the previous season's.
        reloadObserver = response -> {
            loadingDialog.dismiss();
            // The body's pages value must be present; hasMorePages uses it from then on.
            pageCount = response.getBody().getPages();
            episodesAdapter.setItems(response.getList());
        };

    }

    /**
     * The related videos are the first page of the genre's list, without this video: a tap opens
     * one in place of this screen, "more" opens the genre's list.
     */
    public void loadRelated(Generic genre) {
        VideoRepository repository = videoViewModel.repository;
        MutableLiveData<ExplorerResponse> relatedData = new MutableLiveData<>();
        // Asks for page 1 of the "all" listing filtered by the genre id.
        repository.apiService.exploreWithFilter("all", 1, genre.getId())
                .enqueue(new ExplorerCallback(repository, relatedData));
        relatedData.observe(this, response -> {
            // The video on screen is removed by id, so a page holding only this video leaves an
            // empty list.
            response.getVideos().removeIf(related -> related.getId().equals(video.getId()));
            binding.vVideos.textTitle.setText(genre.getName());
            binding.vVideos.textMore.setOnClickListener(new DetailsGenericTapListener(this, genre));
            binding.vVideos.recyclerVideos.setAdapter(new OrderListAdapter(response.getVideos(), true,
                    (related, position) -> adsManager.showInterstitial(new DetailsOpenVideoAdCallback(this, related))));
            // The section is hidden when nothing is left after that removal, and shown otherwise.
            binding.vVideos.getRoot().setVisibility(response.getVideos().isEmpty() ? View.GONE : View.VISIBLE);
        });
    }

    public final void setFavoriteIcon(MenuItem item, boolean isFavorite) {
        // A null item means the menu is not inflated yet; the icon is applied later from
        // onCreateOptionsMenu.
        if (item == null) return;
        item.setIcon(isFavorite ? R.drawable.ic_baseline_favorite_24 : R.drawable.ic_baseline_favorite_border_24);

        // Visibility is only ever turned on here: without valid access the item keeps whatever
        // visibility the menu resource gave it.
        if (configUtils.isValidAccess()) {
            item.setVisible(true);
        }
    }

    /**
     * Same rules as setFavoriteIcon, with the visibility icons standing for the my-list state.
     */
    public final void setMyListIcon(MenuItem item, boolean isMyList) {
        if (item == null) return;
        item.setIcon(isMyList ? R.drawable.ic_visibility_on : R.drawable.ic_visibility_off);

        if (configUtils.isValidAccess()) {
            item.setVisible(true);
        }
    }

    public final boolean hasMorePages() {
        // Needs more than one page and a current page below the count: pageCount 3 with
        // currentPage 1 gives true, currentPage 3 gives false, and pageCount 1 always gives false.
        return pageCount > 1 && currentPage < pageCount;
    }

    /**
     * The dialog is added only from the onAdClosed() callback. onAdFailed() and onAdLoaded() do nothing, so on those paths no
     * dialog appears. The type is always sent as "FILME".
     */
    public final void showOptionsDialog(ActionType actionType) {
        adsManager.showInterstitial(new br.zenvofen.androidutils.ads.intertitial.InterstitialListener() {
            @Override
            public void onAdClosed() {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(0, OptionsDialog.newInstance(actionType, video.getId(), video.getName(), "FILME", ""), "OptionsDialogFragment")
                        .commit();
            }

            @Override
            public void onAdFailed(String message) {

            }

            @Override
            public void onAdLoaded(boolean isLoaded) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both items are looked up after inflation and kept in fields, so the episodes observer
        // can update them once the series data arrives.
        getMenuInflater().inflate(R.menu.menu_details_toolbar, menu);
        favoriteItem = menu.findItem(R.id.action_favorite);
        myListItem = menu.findItem(R.id.action_my_list);
        // Uses the flags already in video; if the series page has arrived they are the server's
        // values, otherwise the ones from the intent.
        setFavoriteIcon(favoriteItem, video.isFavorite());
        setMyListIcon(myListItem, video.isMyList());

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favorite) {
            // The login check uses only the local userId, so a logged-out user never reaches the
            // server call.
            if (TextUtils.isEmpty(userId)) {
                ToastUtils.showAlert(this, getString(R.string.message_login));
            } else {
                // The call's result is observed with an empty observer; the local flag and icon
                // flip right away without waiting for the response.
                videoViewModel.updateUserList("favoritos", userId, video)
                        .observe(this, response -> {
                        });

                video.setFavorite(!video.isFavorite());
                setFavoriteIcon(item, video.isFavorite());
            }
        }

        // Checked on its own rather than as an else; an item has one id, so at most one branch
        // runs.
        if (item.getItemId() == R.id.action_my_list) {
            if (TextUtils.isEmpty(userId)) {
                ToastUtils.showAlert(this, getString(R.string.message_login));
            } else {
                videoViewModel.updateUserList("minha_lista", userId, video)
                        .observe(this, response -> {
                        });

                video.setMyList(!video.isMyList());
                setMyListIcon(item, video.isMyList());
            }
        }

        // The superclass still receives every item, handled here or not.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both banners pause with the activity and resume in onResume.
        binding.bannerTop.pause();
        binding.bannerBottom.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.bannerTop.resume();
        binding.bannerBottom.resume();

        // The null check covers a resume before setupContent has built the adapter.
        if (episodesAdapter != null && episodesAdapter.refreshOnResume) {
            // The flag is cleared before the refresh, so one request from the adapter causes one
            // full redraw.
            episodesAdapter.refreshOnResume = false;
            episodesAdapter.notifyDataSetChanged();
        }
    }
}
