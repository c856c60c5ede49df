package com.dorlevan.gt;

import android.app.Activity;
import android.app.Application;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.room.c0;
import androidx.room.f0;

import br.zenvofen.androidutils.ads.AdsManager;
import br.zenvofen.androidutils.ads.entities.AdUnitConfig;
import br.zenvofen.androidutils.ads.rewarded.MaxRewardedManager;
import br.zenvofen.androidutils.ads.rewarded.PangleRewardedManager;
import br.zenvofen.androidutils.ads.rewarded.RewardedController;

import com.dorlevan.gt.data.db.AppDatabase;
import com.dorlevan.gt.data.db.CacheDatabase;
import com.dorlevan.gt.data.db.RecentsDatabase;
import com.dorlevan.gt.data.db.VideoDatabase;
import com.dorlevan.gt.data.di.RequestInterceptor;
import com.dorlevan.gt.data.network.ApiService;
import com.dorlevan.gt.data.network.AuxApiService;
import com.dorlevan.gt.data.network.IpApiService;
import com.dorlevan.gt.data.network.ServiceHolder;
import com.dorlevan.gt.data.repository.ApiRepository;
import com.dorlevan.gt.data.repository.ConfigRepository;
import com.dorlevan.gt.data.repository.LocalDataSource;
import com.dorlevan.gt.data.repository.MainRepository;
import com.dorlevan.gt.data.repository.RemoteDataSource;
import com.dorlevan.gt.data.repository.VideoRepository;
import com.dorlevan.gt.ui.activity.AdActivity;
import com.dorlevan.gt.ui.activity.AppMessageActivity;
import com.dorlevan.gt.ui.activity.DebugActivity;
import com.dorlevan.gt.ui.activity.DetailsActivity;
import com.dorlevan.gt.ui.activity.ExoPlayerActivity;
import com.dorlevan.gt.ui.activity.ListActivity;
import com.dorlevan.gt.ui.activity.SearchActivity;
import com.dorlevan.gt.ui.activity.SplashActivity;
import com.dorlevan.gt.ui.activity.UpdateActivity;
import com.dorlevan.gt.ui.activity.WebPlayerActivity;
import com.dorlevan.gt.ui.dialog.ConfirmDialog;
import com.dorlevan.gt.ui.dialog.EpisodesDialog;
import com.dorlevan.gt.ui.dialog.InfoDialog;
import com.dorlevan.gt.ui.dialog.MessageDialogFragment;
import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.dorlevan.gt.ui.fragment.CatalogFragment;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.fragment.FavoritesFragment;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.fragment.NewRequestFragment;
import com.dorlevan.gt.ui.fragment.SearchFragment;
import com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.EpisodesUtils;
import com.dorlevan.gt.ui.tools.utils.SeasonUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.dorlevan.gt.ui.viewmodel.HomePageViewModel;
import com.dorlevan.gt.ui.viewmodel.RecentsViewModel;
import com.dorlevan.gt.ui.viewmodel.TmdbViewModel;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;
import com.google.android.gms.internal.ads.mn;
import com.google.common.collect.j0;
import com.google.common.collect.u;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.w;

import retrofit2.z;

/**
 * Application-level component. It keeps one provider per binding and hands itself to the
 * activity-retained, activity and fragment components, which reach back into these fields for
 * app-wide objects.
 */
public final class AppComponent extends BaseAppComponent {
   public javax.inject.a<w> okHttpClientProvider;

   public javax.inject.a<UserUtils> userUtilsProvider;

   public javax.inject.a<ConfigUtils> configUtilsProvider;

   public javax.inject.a<ApiService> mainApiServiceProvider;

   public javax.inject.a<ConfigRepository> configRepositoryProvider;

   public javax.inject.a<UserViewModel> userViewModelProvider;

   public final dagger.hilt.android.internal.modules.a applicationContextModule;

   public javax.inject.a<IpApiService> ipApiServiceProvider;

   public javax.inject.a<AuxApiService> configApiServiceProvider;

   public javax.inject.a<MainRepository> homePageRepositoryProvider;

   public javax.inject.a<HomePageViewModel> homePageViewModelProvider;

   public javax.inject.a<CacheDatabase> videoDaoProvider;

   public javax.inject.a<VideoRepository> videoRepositoryProvider;

   public javax.inject.a<VideoViewModel> videoViewModelProvider;

   public javax.inject.a<ApiRepository> episodesRepositoryProvider;

   public javax.inject.a<EpisodesUtils> episodesUtilsProvider;

   public javax.inject.a<SeasonUtils> seasonUtilsProvider;

   public javax.inject.a<AppDatabase> recentsDaoProvider;

   public javax.inject.a<LocalDataSource> recentsRepositoryProvider;

   public javax.inject.a<RecentsViewModel> recentsViewModelProvider;

   public javax.inject.a<ServiceHolder> tmdbApiServiceProvider;

   public javax.inject.a<RemoteDataSource> tmdbRepositoryProvider;

   public javax.inject.a<TmdbViewModel> tmdbViewModelProvider;

   /**
    * Passed to every SwitchingProvider so a provider can read the sibling provider fields while it
    * builds its binding.
    */
   public final AppComponent componentSelf = this;

   public AppComponent(dagger.hilt.android.internal.modules.a applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // initialize must finish before any get() runs, because SwitchingProvider reads the other
      // provider fields of this component and would hit null otherwise.
      initialize();
    }

  // Every provider is wrapped in a double-checked one so each binding is created only once.
  private void initialize() {
    // Each id must match the case in SwitchingProvider.get that builds the field's type. Ids do
    // not follow field order: okHttpClientProvider uses 4 and mainApiServiceProvider uses 3.
    javax.inject.a initializedUserUtilsProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<UserUtils>(componentSelf, 0);
    Object initMarker = dagger.internal.a.e;
    // The instanceof test keeps a provider that already caches from being wrapped a second time.
    this.userUtilsProvider = !(initializedUserUtilsProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedUserUtilsProvider) : initializedUserUtilsProvider;
    javax.inject.a initializedOkHttpClientProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<w>(componentSelf, 4);
    this.okHttpClientProvider = !(initializedOkHttpClientProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedOkHttpClientProvider) : initializedOkHttpClientProvider;
    javax.inject.a initializedMainApiServiceProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<ApiService>(componentSelf, 3);
    this.mainApiServiceProvider = !(initializedMainApiServiceProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedMainApiServiceProvider) : initializedMainApiServiceProvider;
    javax.inject.a initializedConfigUtilsProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<ConfigUtils>(componentSelf, 5);
    this.configUtilsProvider = !(initializedConfigUtilsProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedConfigUtilsProvider) : initializedConfigUtilsProvider;
    javax.inject.a initializedConfigRepositoryProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<ConfigRepository>(componentSelf, 2);
    this.configRepositoryProvider = !(initializedConfigRepositoryProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedConfigRepositoryProvider) : initializedConfigRepositoryProvider;
    javax.inject.a initializedUserViewModelProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<UserViewModel>(componentSelf, 1);
    this.userViewModelProvider = !(initializedUserViewModelProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedUserViewModelProvider) : initializedUserViewModelProvider;
    javax.inject.a initializedVideoDaoProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<CacheDatabase>(componentSelf, 8);
    this.videoDaoProvider = !(initializedVideoDaoProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedVideoDaoProvider) : initializedVideoDaoProvider;
    javax.inject.a initializedVideoRepositoryProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<VideoRepository>(componentSelf, 7);
    this.videoRepositoryProvider = !(initializedVideoRepositoryProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedVideoRepositoryProvider) : initializedVideoRepositoryProvider;
    javax.inject.a initializedVideoViewModelProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<VideoViewModel>(componentSelf, 6);
    this.videoViewModelProvider = !(initializedVideoViewModelProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedVideoViewModelProvider) : initializedVideoViewModelProvider;
    javax.inject.a initializedIpApiServiceProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<IpApiService>(componentSelf, 11);
    this.ipApiServiceProvider = !(initializedIpApiServiceProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedIpApiServiceProvider) : initializedIpApiServiceProvider;
    javax.inject.a initializedConfigApiServiceProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<AuxApiService>(componentSelf, 12);
    this.configApiServiceProvider = !(initializedConfigApiServiceProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedConfigApiServiceProvider) : initializedConfigApiServiceProvider;
    javax.inject.a initializedHomePageRepositoryProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<MainRepository>(componentSelf, 10);
    this.homePageRepositoryProvider = !(initializedHomePageRepositoryProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedHomePageRepositoryProvider) : initializedHomePageRepositoryProvider;
    javax.inject.a initializedHomePageViewModelProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<HomePageViewModel>(componentSelf, 9);
    this.homePageViewModelProvider = !(initializedHomePageViewModelProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedHomePageViewModelProvider) : initializedHomePageViewModelProvider;
    javax.inject.a initializedEpisodesRepositoryProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<ApiRepository>(componentSelf, 13);
    this.episodesRepositoryProvider = !(initializedEpisodesRepositoryProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedEpisodesRepositoryProvider) : initializedEpisodesRepositoryProvider;
    javax.inject.a initializedEpisodesUtilsProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<EpisodesUtils>(componentSelf, 14);
    this.episodesUtilsProvider = !(initializedEpisodesUtilsProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedEpisodesUtilsProvider) : initializedEpisodesUtilsProvider;
    javax.inject.a initializedSeasonUtilsProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<SeasonUtils>(componentSelf, 15);
    this.seasonUtilsProvider = !(initializedSeasonUtilsProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedSeasonUtilsProvider) : initializedSeasonUtilsProvider;
    javax.inject.a initializedRecentsDaoProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<AppDatabase>(componentSelf, 18);
    this.recentsDaoProvider = !(initializedRecentsDaoProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedRecentsDaoProvider) : initializedRecentsDaoProvider;
    javax.inject.a initializedRecentsRepositoryProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<LocalDataSource>(componentSelf, 17);
    this.recentsRepositoryProvider = !(initializedRecentsRepositoryProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedRecentsRepositoryProvider) : initializedRecentsRepositoryProvider;
    javax.inject.a initializedRecentsViewModelProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<RecentsViewModel>(componentSelf, 16);
    this.recentsViewModelProvider = !(initializedRecentsViewModelProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedRecentsViewModelProvider) : initializedRecentsViewModelProvider;
    javax.inject.a initializedTmdbApiServiceProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<ServiceHolder>(componentSelf, 21);
    this.tmdbApiServiceProvider = !(initializedTmdbApiServiceProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedTmdbApiServiceProvider) : initializedTmdbApiServiceProvider;
    javax.inject.a initializedTmdbRepositoryProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<RemoteDataSource>(componentSelf, 20);
    this.tmdbRepositoryProvider = !(initializedTmdbRepositoryProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedTmdbRepositoryProvider) : initializedTmdbRepositoryProvider;
    javax.inject.a initializedTmdbViewModelProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<TmdbViewModel>(componentSelf, 19);
    this.tmdbViewModelProvider = !(initializedTmdbViewModelProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedTmdbViewModelProvider) : initializedTmdbViewModelProvider;
  }

  @Override
  public void injectApplication(MainApplication mainApplication) {
  }

  @Override
  public Set<Boolean> viewModelKeys() {
    int emptySetMarker = u.e;
    return (Set<Boolean>) (Set) j0.k;
  }

  @Override
  public dagger.hilt.android.internal.builders.b retainedComponentBuilder() {
    // Each call returns a new builder that carries only this component.
    return new AppComponent.ActivityRetainedComponentBuilderImpl(componentSelf);
  }

  // Creates the binding selected by its index.
  public static final class SwitchingProvider<T> implements javax.inject.a<T> {
    public final AppComponent component;
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    /**
     * Each call builds a new object. Only the caching wrapper set up in initialize makes a binding
     * single per component. Dependencies are fetched through those wrapped fields, so shared
     * objects such as the HTTP client are reused. An id outside 0 to 21 throws AssertionError.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0:
          {
            UserUtils instance = UserUtils.getInstance(com.google.android.material.shape.e.H(component.applicationContextModule)
                .getApplicationContext());
            // A null from getInstance throws NullPointerException with this message instead of
            // injecting null. The same check guards every binding below that comes from a factory
            // or builder.
            Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
            return (T) instance;
          }
        case 1:
          {
            ConfigRepository configRepository = component.configRepositoryProvider.get();
            return (T) new UserViewModel(configRepository);
          }
        case 2:
          {
            ApiService apiService = component.mainApiServiceProvider.get();
            ConfigUtils utils = component.configUtilsProvider.get();
            return (T) new ConfigRepository(apiService, utils);
          }
        case 3:
          {
            w client = component.okHttpClientProvider.get();
            // The base URL is kept Base64-encoded and is decoded with flag 0, Base64.DEFAULT, each
            // time this binding is built.
            String baseUrl = new String(Base64.decode("aHR0cHM6Ly9hcHBhcGllbmFibGUuZXJybzQwNC54eXovY2luZS5ob3VzZS4xLjEv",
                0));
            z.b builder = new z.b();
            builder.a(baseUrl);
            builder.c(client);
            // Only a scalars converter is registered, so ApiService exchanges plain strings and
            // primitives rather than parsed JSON.
            retrofit2.converter.scalars.k converterFactory = new retrofit2.converter.scalars.k();
            builder.d.add(converterFactory);
            ApiService apiService = builder.b().b(ApiService.class);
            Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
            return (T) apiService;
          }
        case 4:
          {
            w.a builder = new w.a();
            TimeUnit unit = TimeUnit.SECONDS;
            mn.h(unit, "unit");
            // Three client timeouts, each set to 60 seconds.
            builder.t = okhttp3.internal.c.b("timeout", 60L, unit);
            builder.s = okhttp3.internal.c.b("timeout", 60L, unit);
            builder.u = okhttp3.internal.c.b("timeout", 60L, unit);
            RequestInterceptor interceptor = RequestInterceptor.INSTANCE;
            // The shared RequestInterceptor is added to the client, so it runs for every service
            // built on this client.
            builder.c_3.add(interceptor);
            // This client is reached only through the cached okHttpClientProvider. The main, IP
            // lookup, config and TMDB services therefore share one instance and its connection
            // settings.
            return (T) new w(builder);
          }
        case 5:
          {
            ConfigUtils instance = ConfigUtils.getInstance(com.google.android.material.shape.e.H(component.applicationContextModule));
            Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
            return (T) instance;
          }
        case 6:
          {
            VideoRepository videoRepository = component.videoRepositoryProvider.get();
            return (T) new VideoViewModel(videoRepository);
          }
        case 7:
          {
            ApiService apiService = component.mainApiServiceProvider.get();
            CacheDatabase videoDao = component.videoDaoProvider.get();
            Application application = com.google.android.material.shape.e.H(component.applicationContextModule);
            ConfigUtils utils = component.configUtilsProvider.get();
            return (T) new VideoRepository(apiService, videoDao, application, utils);
          }
        case 8:
          {
            Application application = com.google.android.material.shape.e.H(component.applicationContextModule);
            // The database is a static singleton on VideoDatabase, so the "db_videos" file is
            // opened once per process and later calls reuse it.
            if (VideoDatabase.instance == null) {
              f0.a builder = c0.a(application.getApplicationContext(), VideoDatabase.class, "db_videos");
              builder.c();
              builder.h = true;
              VideoDatabase.instance = (VideoDatabase) builder.b();
            }
            // Only the DAO from videoDao() is injected, typed as CacheDatabase. The database
            // object itself is never handed out.
            CacheDatabase videoDao = VideoDatabase.instance.videoDao();
            Objects.requireNonNull(videoDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) videoDao;
          }
        case 9:
          {
            MainRepository mainRepository = component.homePageRepositoryProvider.get();
            return (T) new HomePageViewModel(mainRepository);
          }
        case 10:
          {
            ApiService apiService = component.mainApiServiceProvider.get();
            IpApiService ipApiService = component.ipApiServiceProvider.get();
            AuxApiService auxApiService = component.configApiServiceProvider.get();
            CacheDatabase videoDao = component.videoDaoProvider.get();
            ConfigUtils utils = component.configUtilsProvider.get();
            // Takes five dependencies, the main, IP and config services among them. Building it
            // first builds each of them if they do not exist yet.
            return (T) new MainRepository(apiService, ipApiService, auxApiService, videoDao, utils);
          }
        case 11:
          {
            w client = component.okHttpClientProvider.get();
            z.b builder = new z.b();
            // Like the main service, this one uses only the scalars converter, so responses arrive
            // as strings.
            builder.a("http://ip-api.com/");
            builder.c(client);
            retrofit2.converter.scalars.k converterFactory = new retrofit2.converter.scalars.k();
            builder.d.add(converterFactory);
            IpApiService ipApiService = builder.b().b(IpApiService.class);
            Objects.requireNonNull(ipApiService, "Cannot return null from a non-@Nullable @Provides method");
            return (T) ipApiService;
          }
        case 12:
          {
            w client = component.okHttpClientProvider.get();
            z.b builder = new z.b();
            // Also kept Base64-encoded and decoded with flag 0 on each build.
            builder.a(new String(Base64.decode("aHR0cHM6Ly9jb25maWdjb3Jwb3JhdGlvbi5hbmltZXMtZ3Quc3RvcmUvY2luZS5ob3VzZS4xLjEv",
                0)));
            builder.c(client);
            retrofit2.converter.scalars.k converterFactory = new retrofit2.converter.scalars.k();
            builder.d.add(converterFactory);
            AuxApiService auxApiService = builder.b().b(AuxApiService.class);
            Objects.requireNonNull(auxApiService, "Cannot return null from a non-@Nullable @Provides method");
            return (T) auxApiService;
          }
        case 13:
          {
            ApiService apiService = component.mainApiServiceProvider.get();
            ConfigUtils utils = component.configUtilsProvider.get();
            return (T) new ApiRepository(apiService, utils);
          }
        case 14:
          {
            // Backed by the SharedPreferences file with this exact name, opened in mode 0,
            // MODE_PRIVATE. Changing the name would leave values stored under the old name unread.
            EpisodesUtils instance = EpisodesUtils.getInstance(com.google.android.material.shape.e.H(component.applicationContextModule)
                .getSharedPreferences("com.network.filmes.episode.utils", 0));
            Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
            return (T) instance;
          }
        case 15:
          {
            SeasonUtils instance = SeasonUtils.getInstance(com.google.android.material.shape.e.H(component.applicationContextModule)
                .getApplicationContext());
            Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
            return (T) instance;
          }
        case 16:
          {
            LocalDataSource localDataSource = component.recentsRepositoryProvider.get();
            return (T) new RecentsViewModel(localDataSource);
          }
        case 17:
          {
            AppDatabase recentsDao = component.recentsDaoProvider.get();
            return (T) new LocalDataSource(recentsDao);
          }
        case 18:
          {
            Application application = com.google.android.material.shape.e.H(component.applicationContextModule);
            // Same static-singleton pattern as the video database, using the file "db_recents".
            if (RecentsDatabase.instance == null) {
              f0.a builder = c0.a(application.getApplicationContext(), RecentsDatabase.class, "db_recents");
              builder.c();
              builder.h = true;
              RecentsDatabase.instance = (RecentsDatabase) builder.b();
            }
            // Only the DAO is injected, typed as AppDatabase.
            AppDatabase recentsDao = RecentsDatabase.instance.recentsDao();
            Objects.requireNonNull(recentsDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) recentsDao;
          }
        case 19:
          {
            RemoteDataSource remoteDataSource = component.tmdbRepositoryProvider.get();
            return (T) new TmdbViewModel(remoteDataSource);
          }
        case 20:
          {
            ServiceHolder tmdbService = component.tmdbApiServiceProvider.get();
            return (T) new RemoteDataSource(tmdbService);
          }
        case 21:
          {
            w client = component.okHttpClientProvider.get();
            z.b builder = new z.b();
            builder.a("https://api.themoviedb.org/3/");
            builder.c(client);
            // This is the only service with a Gson converter, so its methods can return parsed
            // objects instead of strings.
            com.google.gson.h gson = new com.google.gson.h();
            retrofit2.converter.gson.a converterFactory = new retrofit2.converter.gson.a(gson);
            builder.d.add(converterFactory);
            ServiceHolder tmdbService = builder.b().b(ServiceHolder.class);
            Objects.requireNonNull(tmdbService, "Cannot return null from a non-@Nullable @Provides method");
            return (T) tmdbService;
          }
        default:
          throw new AssertionError(id);
      }
    }
  }

  public static final class ActivityRetainedComponentBuilderImpl implements dagger.hilt.android.internal.builders.b {
    public final AppComponent appComponent;

    public ActivityRetainedComponentBuilderImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Component for the retained scope. Its lifecycle object is created once per instance and
   * cached.
   */
  public static final class ActivityRetainedComponentImpl extends BaseActivityRetainedComponent {
    public final ActivityRetainedComponentImpl activityRetainedComponentImplParam = this;
    public final AppComponent appComponent;
    public javax.inject.a lifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
      // RetainedSwitchingProvider ignores its arguments and id. The caching wrapper alone makes
      // the lifecycle object single per retained component.
      javax.inject.a initializedLifecycleProvider = new RetainedSwitchingProvider<>(appComponent, this, 0);
      Object initMarker = dagger.internal.a.e;
      lifecycleProvider = !(initializedLifecycleProvider instanceof dagger.internal.a) ? new dagger.internal.a<>(initializedLifecycleProvider) : initializedLifecycleProvider;
    }

    @Override
    public dagger.hilt.android.internal.builders.a activityComponentBuilder() {
      // Each call returns a new activity builder tied to this retained component.
      return new ActivityCBuilder(appComponent, activityRetainedComponentImplParam);
    }

    @Override
    public dagger.hilt.android.a getActivityRetainedLifecycle() {
      return (dagger.hilt.android.a) lifecycleProvider.get();
    }

    public static final class RetainedSwitchingProvider<T> implements javax.inject.a<T> {
      public RetainedSwitchingProvider(AppComponent appComponent, ActivityRetainedComponentImpl component, int id) {
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        return (T) new dagger.hilt.android.internal.managers.c.d();
      }
    }
  }

  public static final class ActivityCBuilder implements dagger.hilt.android.internal.builders.a {
    public Activity activity;
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    public ActivityCBuilder(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }
  }

  public static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.c {
    public Fragment fragment;
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final ActivityC activityC;

    public FragmentCBuilder(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, ActivityC activityC) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activityC = activityC;
    }
  }

  /**
   * Injects activities. ViewModels and helpers come from the app component and are shared
   * app-wide. adUnitConfig is read again on every call.
   */
  public static final class ActivityC extends BaseActivityComponent {
    public final ActivityC activityCSelf = this;
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final Activity activity;

    public ActivityC(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, Activity activity) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activity = activity;
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
      // The splash screen gets the same HomePageViewModel instance as every other injection point.
      activity.homePageViewModel = appComponent.homePageViewModelProvider.get();
    }

    @Override
    public void injectAdActivity(AdActivity activity) {
      activity.adsManager = adsManager();
    }

    @Override
    public void injectListActivity(ListActivity activity) {
      activity.videoViewModel = appComponent.videoViewModelProvider.get();
      activity.recentsViewModel = appComponent.recentsViewModelProvider.get();
      ApiRepository apiRepository = appComponent.episodesRepositoryProvider.get();
      activity.episodesUtils = appComponent.episodesUtilsProvider.get();
      activity.userUtils = appComponent.userUtilsProvider.get();
      activity.adUnitConfig = adUnitConfig();
      activity.adsManager = adsManager();
    }

    @Override
    public void injectWebPlayerActivity(WebPlayerActivity activity) {
      activity.videoViewModel = appComponent.videoViewModelProvider.get();
    }

    @Override
    public void injectDetailsActivity(DetailsActivity activity) {
      activity.videoViewModel = appComponent.videoViewModelProvider.get();
      HomePageViewModel model = appComponent.homePageViewModelProvider.get();
      activity.apiRepository = appComponent.episodesRepositoryProvider.get();
      EpisodesUtils utils = appComponent.episodesUtilsProvider.get();
      activity.homePageViewModel = appComponent.homePageViewModelProvider.get();
      activity.userUtils = appComponent.userUtilsProvider.get();
      activity.seasonUtils = appComponent.seasonUtilsProvider.get();
      activity.recentsViewModel = appComponent.recentsViewModelProvider.get();
      activity.adsManager = adsManager();
      activity.adUnitConfig = adUnitConfig();
    }

    /**
     * Called from MainActivityInjectionListener once the activity's context is available.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
      UserUtils utils = appComponent.userUtilsProvider.get();
      activity.adUnitConfig = adUnitConfig();
      activity.userViewModel = appComponent.userViewModelProvider.get();
    }

    @Override
    public void injectExoPlayerActivity(ExoPlayerActivity activity) {
      activity.episodesUtils = appComponent.episodesUtilsProvider.get();
      VideoViewModel model = appComponent.videoViewModelProvider.get();
      activity.userUtils = appComponent.userUtilsProvider.get();
      activity.userViewModel = appComponent.userViewModelProvider.get();
      activity.recentsViewModel = appComponent.recentsViewModelProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.c fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponent, retainedComponent, activityCSelf);
    }

    // Returns the shared ads manager, creating it on first use.
    public final AdsManager adsManager() {
      // The first activity to reach here decides which Activity and config AdsManager.instance
      // keeps. While that static is set, later activities and configs are not used.
      Activity activity = this.activity;
      // The config is read and null-checked even when the manager already exists, so a missing ads
      // section throws on every call.
      AdUnitConfig config = adUnitConfig();
      if (AdsManager.instance == null) {
        AdsManager.instance = new AdsManager(activity, config);
      }
      AdsManager manager = AdsManager.instance;
      Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
      return manager;
    }

    public final AdUnitConfig adUnitConfig() {
      // Nothing is cached: the ads section is fetched from ConfigUtils on each call, and null
      // throws NullPointerException.
      AdUnitConfig ads = ConfigUtils.getInstance(activity).getConfig().getAds();
      Objects.requireNonNull(ads, "Cannot return null from a non-@Nullable @Provides method");
      return ads;
    }

    @Override
    public void injectSearchActivity(SearchActivity activity) {
    }

    @Override
    public void injectDebugActivity(DebugActivity activity) {
    }

    @Override
    public void injectAppMessageActivity(AppMessageActivity activity) {
    }

    @Override
    public void injectUpdateActivity(UpdateActivity activity) {
    }
  }

  /**
   * Injects fragments and dialogs. App-wide objects come from appComponent and ad objects come
   * through the host activity's component. The retained component and fragment arguments are not
   * kept.
   */
  public static final class FragmentCImpl extends BaseFragmentComponent {
    public final AppComponent appComponent;
    public final ActivityC activityC;

    public FragmentCImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, ActivityC activityC, Fragment fragment) {
      this.appComponent = appComponent;
      this.activityC = activityC;
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
      VideoViewModel model = appComponent.videoViewModelProvider.get();
      fragment.homePageViewModel = appComponent.homePageViewModelProvider.get();
      fragment.recentsViewModel = appComponent.recentsViewModelProvider.get();
      fragment.episodesUtils = appComponent.episodesUtilsProvider.get();
      // May return a manager created for an earlier activity, because AdsManager.instance is
      // static.
      fragment.adsManager = activityC.adsManager();
      fragment.adUnitConfig = activityC.adUnitConfig();
    }

    @Override
    public void injectAccountFragment(AccountFragment fragment) {
      fragment.userViewModel = appComponent.userViewModelProvider.get();
      fragment.userUtils = appComponent.userUtilsProvider.get();
      this.activityC.adUnitConfig();
      ActivityC activityC = this.activityC;
      Activity activity = activityC.activity;
      AdUnitConfig config = activityC.adUnitConfig();
      // Picks the rewarded ads implementation for the configured ad network.
      int network = androidx.constraintlayout.core.g.e(config.adNetwork);
      RewardedController controller;
      // A value of 3 selects MaxRewardedManager and 4 selects PangleRewardedManager. Each is a
      // static singleton bound to the first activity and config that created it. Any other value
      // gets a new androidx.appcompat.c on every injection.
      if (network != 3) {
        if (network != 4) {
          controller = new androidx.appcompat.c();
        } else {
          if (PangleRewardedManager.instance == null) {
            PangleRewardedManager.instance = new PangleRewardedManager(activity, config);
          }
          controller = PangleRewardedManager.instance;
        }
      } else {
        if (MaxRewardedManager.instance == null) {
          MaxRewardedManager.instance = new MaxRewardedManager(activity, config);
        }
        controller = MaxRewardedManager.instance;
      }
      // Each branch assigns a non-null object, so this check passes whenever the code above
      // completes.
      Objects.requireNonNull(controller, "Cannot return null from a non-@Nullable @Provides method");
      fragment.rewardedController = controller;
    }

    @Override
    public void injectNewRequestFragment(NewRequestFragment fragment) {
      fragment.tmdbViewModel = appComponent.tmdbViewModelProvider.get();
      fragment.userViewModel = appComponent.userViewModelProvider.get();
      fragment.adsManager = activityC.adsManager();
    }

    @Override
    public void injectExplorerFragment(ExplorerFragment fragment) {
      fragment.videoViewModel = appComponent.videoViewModelProvider.get();
      fragment.adsManager = activityC.adsManager();
    }

    @Override
    public void injectEpisodesDialog(EpisodesDialog dialog) {
      dialog.videoViewModel = appComponent.videoViewModelProvider.get();
      dialog.episodesUtils = appComponent.episodesUtilsProvider.get();
    }

    @Override
    public void injectSolicitedRequestsFragment(SolicitedRequestsFragment fragment) {
      fragment.userViewModel = appComponent.userViewModelProvider.get();
    }

    @Override
    public void injectSearchFragment(SearchFragment fragment) {
      fragment.videoViewModel = appComponent.videoViewModelProvider.get();
      fragment.adsManager = activityC.adsManager();
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment fragment) {
      fragment.userViewModel = appComponent.userViewModelProvider.get();
      VideoViewModel model = appComponent.videoViewModelProvider.get();
      fragment.adsManager = activityC.adsManager();
      fragment.userUtils = appComponent.userUtilsProvider.get();
      ApiRepository apiRepository = appComponent.episodesRepositoryProvider.get();
    }

    @Override
    public void injectCatalogFragment(CatalogFragment fragment) {
      fragment.videoViewModel = appComponent.videoViewModelProvider.get();
      fragment.adsManager = activityC.adsManager();
    }

    @Override
    public void injectConfirmDialog(ConfirmDialog dialog) {
    }

    @Override
    public void injectInfoDialog(InfoDialog dialog) {
    }

    @Override
    public void injectMessageDialogFragment(MessageDialogFragment dialog) {
    }
  }
}
