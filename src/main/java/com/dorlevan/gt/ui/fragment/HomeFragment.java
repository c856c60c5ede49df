/*
 * Builds the home screen and routes most of its clicks through interstitial ads. createBinding
 * resolves every required view or throws. onViewReady then sets up the banner ad, starts the ad
 * reload timer, fetches home data and startup state, fills the home message list when allowed and
 * attaches the click listeners. Item clicks, view-more clicks and recent actions wrap the real
 * work in a listener passed to adsManager.showInterstitial, while deletes act at once. One Handler
 * shares autoScrollRunnable between onResume, which posts it, and onPause, which removes it, so
 * the banner pager advances only while the fragment is resumed.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.HomeMessage;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.repository.HomeCallback;
import com.dorlevan.gt.data.repository.MainRepository;
import com.dorlevan.gt.data.response.HomeResponse;
import com.dorlevan.gt.databinding.HomeBinding;
import com.dorlevan.gt.databinding.HomeMessageRowBinding;
import com.dorlevan.gt.databinding.VideosSectionBinding;
import com.dorlevan.gt.databinding.WrapperAdapter;
import com.dorlevan.gt.ui.activity.ClickActionListener;
import com.dorlevan.gt.ui.activity.ListActivity;
import com.dorlevan.gt.ui.activity.MultiCallbackHandler;
import com.dorlevan.gt.ui.activity.FormClickListener;
import com.dorlevan.gt.ui.adapter.HomeMessageAdapter;
import com.dorlevan.gt.ui.adapter.RecentAdapter;
import com.dorlevan.gt.ui.adapter.VideoListAdapter;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.tools.ClickDispatch;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.EpisodesUtils;
import com.dorlevan.gt.ui.viewmodel.HomePageViewModel;
import com.dorlevan.gt.ui.viewmodel.RecentsViewModel;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.List;

/**
 * Home screen with the banner pager, sections, recents and optional home messages. Item clicks
 * hand the real action to a listener passed to adsManager.showInterstitial(...), which performs it
 * in its onAdClosed() method.
 */
public class HomeFragment extends HomeFragmentHiltBase<HomeBinding> implements ItemClickListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * autoScrollRunnable, onResume and onPause all use this one handler. removeCallbacks in
     * onPause cancels only posts made through this same instance, so a post to any other handler
     * would survive the pause.
     */
    public final Handler handler = new Handler();
    /**
     * Handed to loadBanner in onViewReady, and used only when the home banner flag is on.
     */
    public br.zenvofen.androidutils.ads.entities.AdUnitConfig adUnitConfig;
    public HomePageViewModel homePageViewModel;
    public RecentsViewModel recentsViewModel;
    /**
     * Its item count sets where the auto-scroll wraps. While it is null, onResume and onPause
     * neither post nor remove the scroll runnable.
     */
    public VideoListAdapter bannerAdapter;
    public RecentAdapter recentsAdapter;
    public EpisodesUtils episodesUtils;
    public ConfigUtils configUtils;
    /**
     * Every ad-gated click goes through showInterstitial on this manager. onViewReady starts its
     * reload timer before the click listeners are bound.
     */
    public br.zenvofen.androidutils.ads.AdsManager adsManager;

    // Advances the banner pager every 10 seconds, wrapping back to the first page.
    public final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Example with 4 banners: page 3 makes isLast true and jumps to 0, and page 1
                // moves to 2. With an empty adapter the bound is -1, so any page counts as last
                // and the pager is set to 0. The false argument turns off the smooth-scroll
                // animation.
                final int currentItem = ((HomeBinding) binding).pager.getCurrentItem();
                final boolean isLast = currentItem >= bannerAdapter.getItemCount() - 1;
                ((HomeBinding) binding).pager.setCurrentItem(isLast ? 0 : currentItem + 1, false);
                // Rescheduling sits after the pager call inside the try. Any exception ends the
                // cycle until onResume() posts it again.
                handler.postDelayed(autoScrollRunnable, 10000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * RecentsClickListener calls this for play, download and cast. It only packs the action type
     * and recent into a RecentActionAdListener for the interstitial, so the action itself runs
     * inside that listener, not here.
     */
    public static void showRecentAction(HomeFragment fragment, ActionType type, Recent recent) {
        fragment.adsManager.showInterstitial(new RecentActionAdListener(fragment, type, recent));
    }

    /**
     * Follows the same pattern for one episode: the type and the episode go into an
     * EpisodeActionAdListener that is handed to the interstitial.
     */
    public static void showEpisodeAction(HomeFragment fragment, ActionType type, Episode episode) {
        fragment.adsManager.showInterstitial(new EpisodeActionAdListener(fragment, type, episode));
    }

    /**
     * Needs the binding to exist, which is why onViewReady calls it last.
     */
    public void bindClickListeners() {
        ((HomeBinding) binding).titleText.setOnClickListener(new LatestEpisodesClickListener(this));
        ((MaterialButton) ((HomeBinding) binding).lottieAnimation.d)
                .setOnClickListener(new ClickActionListener(this, 3));
        ((HomeBinding) binding).subtitleText.setOnClickListener(new FormClickListener(this, 2));
    }

    /**
     * Each call shows the loading view and clears not-found, then starts two network calls on the
     * repository. One is an IP report when an IP is known, the other is the home fetch, whose
     * result comes through a new LiveData. Both that LiveData and the startup state are observed
     * with the view lifecycle owner, so their observers are dropped when the view is destroyed.
     */
    public final void loadHomeData() {
        viewManager.showLoading();
        viewManager.hideNotFound();

        MainRepository repository = homePageViewModel.repository;
        // An empty IP string skips the report entirely, while the home fetch below runs on every
        // call.
        if (!repository.configUtils.getUserIP().isEmpty()) {
            repository.apiService.reportIp(repository.configUtils.getUserIP()).enqueue(new androidx.activity.j(repository));
        }
        // A fresh LiveData is made for each call. HomeCallback gets it together with the
        // repository, and only the observer registered below watches this instance.
        MutableLiveData<HomeResponse> liveData = new MutableLiveData<>();
        repository.apiService.getHome()
                .enqueue(new HomeCallback(repository, liveData));
        liveData.observe(getViewLifecycleOwner(), new com.applovin.exoplayer2.i.n(this));

        homePageViewModel.getStartupState().observe(getViewLifecycleOwner(), new androidx.room.b(this, 4));
    }

    /**
     * The item must be a Video, or the cast fails. The video goes to HomeVideoDetailsAdCallback rather
     * than being opened here.
     */
    @Override
    public void onItemClick(Object item, int position) {
        Video video = (Video) item;
        adsManager.showInterstitial(new HomeVideoDetailsAdCallback(this, video));
    }

    @Override
    public void onDeleteClick(Object item, int position) {
        // Removes the cached entry by video id right away, with no interstitial in between.
        Video video = (Video) item;
        homePageViewModel.repository.cacheDatabase.delete(video.getId());
    }

    @Override
    public void onViewMoreClick(Section section) {
        // The anonymous listener captures section, so the title and id are read only after the ad
        // closes.
        adsManager.showInterstitial(new br.zenvofen.androidutils.ads.intertitial.InterstitialListener() {
            @Override public void onAdClosed() {
                String label = section.getTitle();
                // The title match is exact and case-sensitive: "Filmes" gives "filmes", "Séries"
                // gives "series" and "Animes" gives "animes". Any other title, such as
                // "Lançamentos", gives "all".
                String type = label.equals("Filmes") ? "filmes"
                        : label.equals("S\u00e9ries") ? "series"
                        : label.equals("Animes") ? "animes" : "all";

                // A positive section id overrides this default. "Lançamentos" with id 0 yields 1,
                // any other title with id 0 yields 3, and a section with id 7 yields 7 whatever
                // its title.
                int id = label.equals("Lan\u00e7amentos") ? 1 : 3;
                id = section.getId() > 0 ? section.getId() : id;

                Bundle b = new Bundle();
                b.putString("key-list-title", label);
                b.putString("key-list-type", type);
                // The id goes into the bundle as text, so 7 is stored as "7".
                b.putString("ley-list-id", String.valueOf(id));
                // The bundle carries the title, type and id to ListActivity.
                openActivity(b, ListActivity.class);
            }
            // These callbacks do nothing, so the list opens only through onAdClosed().
            @Override public void onAdFailed(String s) {}
            @Override public void onAdLoaded(boolean isLoad) {}
        });
    }

    @Override
    public void onPause() {
        // Pauses the banner ad and cancels every pending post of the scroll runnable on the shared
        // handler, so no scroll fires while the fragment is paused.
        super.onPause();
        ((HomeBinding) binding).adBanner.pause();
        if (bannerAdapter != null) handler.removeCallbacks(autoScrollRunnable);
    }
    /**
     * Mirrors onPause: it resumes the banner ad and, when a banner adapter exists, posts the
     * scroll runnable. Because post is used, the first step runs at once rather than after 10
     * seconds.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeBinding) binding).adBanner.resume();
        // Each post starts a new scroll chain, and only onPause() removes them. A second onResume()
        // without onPause() in between runs two chains and advances twice per period.
        if (bannerAdapter != null) handler.post(autoScrollRunnable);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        // Assigns the configUtils field while reading the banner flag. The home-messages check
        // further down reads the same field, so this assignment has to come first.
        boolean bannerEnabled = (configUtils = ConfigUtils.getInstance(requireActivity())).getConfig().getValidation().isAdsHomeEnabled();

        ((MaterialButton) ((HomeBinding) binding).lottieAnimation.d).setVisibility(View.VISIBLE);
        ((HomeBinding) binding).adBanner.setAdsBannerListener(new AdsBannerListener(this));
        if (bannerEnabled) ((HomeBinding) binding).adBanner.loadBanner(requireActivity(), adUnitConfig);

        // The ad reload timer starts before the home data loads and before the click listeners are
        // bound.
        adsManager.startReloadTimer();
        loadHomeData();

        // Home messages appear only when the config enables them and access is valid. Otherwise
        // the message list gets no adapter at all.
        if (configUtils.getConfig().isHomeMessagesEnabled() && configUtils.isValidAccess()) {
            List<HomeMessage> messages = configUtils.getConfig().getHomeMessages();
            ItemAdapter<HomeMessageRowBinding, HomeMessage> adapter = new HomeMessageAdapter(new MultiCallbackHandler(this, 3));
            adapter.setItems(messages);
            ((HomeBinding) binding).recyclerThird.setAdapter(adapter);
        }

        bindClickListeners();
    }

    @Override
    public HomeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout without attaching it to container, then looks up each required view
        // in a fixed order. Before each lookup, missingId names that view, so the first missing
        // one is the one reported. For example, if rv_genres is absent, missingId stays
        // R.id.rv_genres and the exception names it. view_not_found and vp_banners set missingId
        // only after their own lookup fails.
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        int missingId = R.id.banner_view;
        AdsBannerView bannerView = (AdsBannerView) ViewBindings.findChildViewById(view, R.id.banner_view);
        if (bannerView != null) {
            missingId = R.id.dots;
            DotsIndicator dots = (DotsIndicator) ViewBindings.findChildViewById(view, R.id.dots);
            if (dots != null) {
                missingId = R.id.msg;
                LinearLayout msg = (LinearLayout) ViewBindings.findChildViewById(view, R.id.msg);
                if (msg != null) {
                    missingId = R.id.recent_episodes;
                    LinearLayout recentEpisodes = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recent_episodes);
                    if (recentEpisodes != null) {
                        missingId = R.id.recents;
                        View recentsView = ViewBindings.findChildViewById(view, R.id.recents);
                        if (recentsView != null) {
                            // The recents view is an included layout, so it is bound to its own
                            // VideosSectionBinding instead of being kept as a plain view.
                            VideosSectionBinding recentsBinding = VideosSectionBinding.bind(recentsView);
                            missingId = R.id.rv_episodes;
                            RecyclerView rvEpisodes = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_episodes);
                            if (rvEpisodes != null) {
                                missingId = R.id.rv_genres;
                                RecyclerView rvGenres = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_genres);
                                if (rvGenres != null) {
                                    missingId = R.id.rv_home_messages;
                                    RecyclerView rvHomeMessages = (RecyclerView) ViewBindings.findChildViewById(view,
                                            R.id.rv_home_messages);
                                    if (rvHomeMessages != null) {
                                        missingId = R.id.rv_sections;
                                        RecyclerView rvSections = (RecyclerView) ViewBindings.findChildViewById(view,
                                                R.id.rv_sections);
                                        if (rvSections != null) {
                                            missingId = R.id.scroll_view;
                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view,
                                                    R.id.scroll_view);
                                            if (scrollView != null) {
                                                missingId = R.id.text_episodes_more;
                                                TextView textEpisodesMore = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.text_episodes_more);
                                                if (textEpisodesMore != null) {
                                                    missingId = R.id.text_msg_body;
                                                    TextView textMsgBody = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.text_msg_body);
                                                    if (textMsgBody != null) {
                                                        missingId = R.id.text_msg_title;
                                                        TextView textMsgTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.text_msg_title);
                                                        if (textMsgTitle != null) {
                                                            missingId = R.id.text_title;
                                                            TextView textTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.text_title);
                                                            if (textTitle != null) {
                                                                missingId = R.id.view_loading;
                                                                View viewLoading = ViewBindings.findChildViewById(view,
                                                                        R.id.view_loading);
                                                                if (viewLoading != null) {
                                                                    // view_loading must be a RelativeLayout, or this
                                                                    // cast throws ClassCastException instead of the
                                                                    // missing-view error.
                                                                    WrapperAdapter loadingBinding = new WrapperAdapter(
                                                                            (RelativeLayout) viewLoading, 0);
                                                                    View viewNotFound = ViewBindings.findChildViewById(view,
                                                                            R.id.view_not_found);
                                                                    if (viewNotFound != null) {
                                                                        com.airbnb.lottie.parser.j notFoundBinding = com.airbnb.lottie.parser.j
                                                                                .a(viewNotFound);
                                                                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view,
                                                                                R.id.vp_banners);
                                                                        if (pager != null) {
                                                                            // This is reached only when every lookup succeeded,
                                                                            // and the root view must be a RelativeLayout.
                                                                            return new HomeBinding((RelativeLayout) view,
                                                                                    bannerView, dots, msg, recentEpisodes,
                                                                                    recentsBinding, rvEpisodes, rvGenres,
                                                                                    rvHomeMessages, rvSections, scrollView,
                                                                                    textEpisodesMore, textMsgBody,
                                                                                    textMsgTitle, textTitle, loadingBinding,
                                                                                    notFoundBinding, pager);
                                                                        }
                                                                        missingId = R.id.vp_banners;
                                                                    } else {
                                                                        missingId = R.id.view_not_found;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ViewManager createViewManager() {
        // Built from the binding's holder and lottieAnimation fields, so the binding must already
        // exist when this is called.
        return new ViewManager(((HomeBinding) binding).holder, ((HomeBinding) binding).lottieAnimation);
    }

    /**
     * Cast, download and viewed clicks fall back to the shared defaults in ClickDispatch.
     */
    @Override public void onCastClick(Object item, int position) {
        ClickDispatch.onCastClick(this, item, position);
    }
    @Override public void onDownloadClick(Object item, int position) {
        ClickDispatch.onDownloadClick(this, item, position);
    }
    @Override public void onViewedClick(Object item, int position) {
        ClickDispatch.onViewedClick(this, item, position);
    }
}
