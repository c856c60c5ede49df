/*
 * Builds the app's object graph by hand. The application-level component creates one cached
 * provider per binding; these supply HTTP clients, Retrofit services, Room DAOs, repositories,
 * view models and utility singletons, and each one is built lazily through a single index-switched
 * factory. A retained component, an activity component and a fragment component are chained by
 * builders. Each of these passes the shared application component down, so every activity and
 * fragment gets the same application-wide instances. Activity and fragment injection methods
 * assign those instances to public fields. Ad objects come from the activity component, using the
 * current activity and the remote ad configuration.
 */
package com.dorlevan.gt;

import android.app.Activity;
import android.app.Application;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.room.Room;
import androidx.room.RoomDatabase;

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
import com.dorlevan.gt.data.di.ServerSetting;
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
import com.dorlevan.gt.ui.dialog.OptionsDialogHiltBase;
import com.dorlevan.gt.ui.dialog.InfoDialog;
import com.dorlevan.gt.ui.dialog.MessageDialogFragment;
import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.fragment.FavoritesFragment;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.fragment.NewRequestFragment;
import com.dorlevan.gt.ui.fragment.SearchFragment;
import com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment;
import com.dorlevan.gt.ui.fragment.TmdbSearchFragment;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.EpisodesUtils;
import com.dorlevan.gt.ui.tools.utils.SeasonUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.dorlevan.gt.ui.viewmodel.HomePageViewModel;
import com.dorlevan.gt.ui.viewmodel.RecentsViewModel;
import com.dorlevan.gt.ui.viewmodel.TmdbViewModel;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Application-wide component. Every binding field below is assigned once in initialize() and then
 * holds a DoubleCheck-wrapped provider, so for the life of this component each get() returns the
 * same object.
 */
public final class AppComponent extends BaseAppComponent {
   /**
    * One OkHttpClient, built in case 4. It is reused by all four Retrofit services (cases 3, 11,
    * 12 and 21), so they all share the same 60 second timeouts and the RequestInterceptor.
    */
   public Provider<OkHttpClient> okHttpClientProvider;

   public Provider<UserUtils> userUtilsProvider;

   public Provider<ConfigUtils> configUtilsProvider;

   /**
    * Retrofit service built in case 3. ConfigRepository, VideoRepository, MainRepository and
    * ApiRepository each take this same instance.
    */
   public Provider<ApiService> mainApiServiceProvider;

   public Provider<ConfigRepository> configRepositoryProvider;

   public Provider<UserViewModel> userViewModelProvider;

   /**
    * Source of the Application object. Cases 0, 5, 7, 8, 14, 15 and 18 read it through
    * ApplicationContextModule_ProvideApplicationFactory.
    */
   public final ApplicationContextModule applicationContextModule;

   public Provider<IpApiService> ipApiServiceProvider;

   public Provider<AuxApiService> configApiServiceProvider;

   public Provider<MainRepository> homePageRepositoryProvider;

   public Provider<HomePageViewModel> homePageViewModelProvider;

   /**
    * Holds the CacheDatabase returned by the video Room database's videoDao() in case 8.
    * VideoRepository (case 7) and MainRepository (case 10) share it.
    */
   public Provider<CacheDatabase> videoDaoProvider;

   public Provider<VideoRepository> videoRepositoryProvider;

   public Provider<VideoViewModel> videoViewModelProvider;

   public Provider<ApiRepository> episodesRepositoryProvider;

   public Provider<EpisodesUtils> episodesUtilsProvider;

   public Provider<SeasonUtils> seasonUtilsProvider;

   /**
    * Holds the AppDatabase returned by the recents Room database's recentsDao() in case 18. Only
    * LocalDataSource (case 17) consumes it.
    */
   public Provider<AppDatabase> recentsDaoProvider;

   public Provider<LocalDataSource> recentsRepositoryProvider;

   public Provider<RecentsViewModel> recentsViewModelProvider;

   /**
    * Service from the Retrofit instance built in case 21. That instance decodes JSON with Gson;
    * the other three services use the scalars converter.
    */
   public Provider<ServiceHolder> tmdbApiServiceProvider;

   public Provider<RemoteDataSource> tmdbRepositoryProvider;

   public Provider<TmdbViewModel> tmdbViewModelProvider;

   /**
    * Passed into every SwitchingProvider and builder so they can read this component's provider
    * fields when get() or build() runs.
    */
   public final AppComponent componentSelf = this;

   /**
    * initialize() must run before the component is used. Every SwitchingProvider reads the
    * provider fields at get() time, and a get() that ran before the fields were assigned would hit
    * null.
    */
   public AppComponent(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize();
    }

  // Every provider is wrapped in a double-checked one so each binding is created only once.
  private void initialize() {
    // Each id must match a case label in SwitchingProvider.get(). A wrong id hands back an object
    // of another type, which only fails as a ClassCastException where the value is used. Because
    // dependencies are fetched lazily inside get(), the order of these assignments does not
    // matter. Example: userViewModelProvider.get() runs case 1, which calls
    // configRepositoryProvider (case 2). Case 2 calls mainApiServiceProvider (case 3, which needs
    // the client from case 4) and configUtilsProvider (case 5). All are cached, so later calls
    // return those same objects.
    Provider initializedUserUtilsProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<UserUtils>(componentSelf, 0);
    this.userUtilsProvider = !(initializedUserUtilsProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedUserUtilsProvider) : initializedUserUtilsProvider;
    Provider initializedOkHttpClientProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<OkHttpClient>(componentSelf, 4);
    this.okHttpClientProvider = !(initializedOkHttpClientProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedOkHttpClientProvider) : initializedOkHttpClientProvider;
    Provider initializedMainApiServiceProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<ApiService>(componentSelf, 3);
    this.mainApiServiceProvider = !(initializedMainApiServiceProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedMainApiServiceProvider) : initializedMainApiServiceProvider;
    Provider initializedConfigUtilsProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<ConfigUtils>(componentSelf, 5);
    this.configUtilsProvider = !(initializedConfigUtilsProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedConfigUtilsProvider) : initializedConfigUtilsProvider;
    Provider initializedConfigRepositoryProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<ConfigRepository>(componentSelf, 2);
    this.configRepositoryProvider = !(initializedConfigRepositoryProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedConfigRepositoryProvider) : initializedConfigRepositoryProvider;
    Provider initializedUserViewModelProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<UserViewModel>(componentSelf, 1);
    this.userViewModelProvider = !(initializedUserViewModelProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedUserViewModelProvider) : initializedUserViewModelProvider;
    Provider initializedVideoDaoProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<CacheDatabase>(componentSelf, 8);
    this.videoDaoProvider = !(initializedVideoDaoProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedVideoDaoProvider) : initializedVideoDaoProvider;
    Provider initializedVideoRepositoryProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<VideoRepository>(componentSelf, 7);
    this.videoRepositoryProvider = !(initializedVideoRepositoryProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedVideoRepositoryProvider) : initializedVideoRepositoryProvider;
    Provider initializedVideoViewModelProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<VideoViewModel>(componentSelf, 6);
    this.videoViewModelProvider = !(initializedVideoViewModelProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedVideoViewModelProvider) : initializedVideoViewModelProvider;
    Provider initializedIpApiServiceProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<IpApiService>(componentSelf, 11);
    this.ipApiServiceProvider = !(initializedIpApiServiceProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedIpApiServiceProvider) : initializedIpApiServiceProvider;
    Provider initializedConfigApiServiceProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<AuxApiService>(componentSelf, 12);
    this.configApiServiceProvider = !(initializedConfigApiServiceProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedConfigApiServiceProvider) : initializedConfigApiServiceProvider;
    Provider initializedHomePageRepositoryProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<MainRepository>(componentSelf, 10);
    this.homePageRepositoryProvider = !(initializedHomePageRepositoryProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedHomePageRepositoryProvider) : initializedHomePageRepositoryProvider;
    Provider initializedHomePageViewModelProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<HomePageViewModel>(componentSelf, 9);
    this.homePageViewModelProvider = !(initializedHomePageViewModelProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedHomePageViewModelProvider) : initializedHomePageViewModelProvider;
    Provider initializedEpisodesRepositoryProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<ApiRepository>(componentSelf, 13);
    this.episodesRepositoryProvider = !(initializedEpisodesRepositoryProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedEpisodesRepositoryProvider) : initializedEpisodesRepositoryProvider;
    Provider initializedEpisodesUtilsProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<EpisodesUtils>(componentSelf, 14);
    this.episodesUtilsProvider = !(initializedEpisodesUtilsProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedEpisodesUtilsProvider) : initializedEpisodesUtilsProvider;
    Provider initializedSeasonUtilsProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<SeasonUtils>(componentSelf, 15);
    this.seasonUtilsProvider = !(initializedSeasonUtilsProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedSeasonUtilsProvider) : initializedSeasonUtilsProvider;
    Provider initializedRecentsDaoProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<AppDatabase>(componentSelf, 18);
    this.recentsDaoProvider = !(initializedRecentsDaoProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedRecentsDaoProvider) : initializedRecentsDaoProvider;
    Provider initializedRecentsRepositoryProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<LocalDataSource>(componentSelf, 17);
    this.recentsRepositoryProvider = !(initializedRecentsRepositoryProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedRecentsRepositoryProvider) : initializedRecentsRepositoryProvider;
    Provider initializedRecentsViewModelProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<RecentsViewModel>(componentSelf, 16);
    this.recentsViewModelProvider = !(initializedRecentsViewModelProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedRecentsViewModelProvider) : initializedRecentsViewModelProvider;
    Provider initializedTmdbApiServiceProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<ServiceHolder>(componentSelf, 21);
    this.tmdbApiServiceProvider = !(initializedTmdbApiServiceProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedTmdbApiServiceProvider) : initializedTmdbApiServiceProvider;
    Provider initializedTmdbRepositoryProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<RemoteDataSource>(componentSelf, 20);
    this.tmdbRepositoryProvider = !(initializedTmdbRepositoryProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedTmdbRepositoryProvider) : initializedTmdbRepositoryProvider;
    Provider initializedTmdbViewModelProvider = new com.dorlevan.gt.AppComponent.SwitchingProvider<TmdbViewModel>(componentSelf, 19);
    this.tmdbViewModelProvider = !(initializedTmdbViewModelProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedTmdbViewModelProvider) : initializedTmdbViewModelProvider;
  }

  /**
   * No application fields receive injection; the method is a no-op.
   */
  @Override
  public void injectApplication(MainApplication mainApplication) {
  }

  @Override
  public Set<Boolean> viewModelKeys() {
    return Collections.emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new AppComponent.ActivityRetainedComponentBuilderImpl(componentSelf);
  }

  // Creates the binding selected by its index.
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent component;
    /**
     * Index of the binding to build, from 0 to 21, as assigned in initialize(). Any other value
     * reaches the default branch and throws AssertionError.
     */
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Each case resolves its dependencies through the component's cached providers rather than
      // constructing them itself, so shared objects such as the ApiService and ConfigUtils stay
      // single instances.
      switch (id) {
        case 0:
          {
            // UserUtils comes from its own getInstance factory, given the application context. A
            // null result is turned into a NullPointerException with the message below instead of
            // being cached.
            UserUtils instance = UserUtils.getInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule)
                .getApplicationContext());
            Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
            return (T) instance;
          }
        case 1:
          {
            // Each view model case takes its repository from the cached provider, so it is wrapped
            // around the one shared repository instance.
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
            OkHttpClient client = component.okHttpClientProvider.get();
            // The base URL is stored Base64-encoded and decoded here with flags 0 (Base64.DEFAULT)
            // into a String. It is then passed through ServerSetting.baseUrl before Retrofit
            // accepts it.
            String baseUrl = new String(Base64.decode("aHR0cHM6Ly9hcHBhcGllbmFibGUuZXJybzQwNC54eXovY2luZS5ob3VzZS4xLjEv",
                0));
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(ServerSetting.baseUrl(baseUrl));
            builder.client(client);
            // The scalars converter makes this service exchange plain strings and primitives, so
            // any parsing of the responses happens in the callers.
            ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
            builder.addConverterFactory(converterFactory);
            ApiService apiService = builder.build().create(ApiService.class);
            Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
            return (T) apiService;
          }
        case 4:
          {
            // Builds the shared client. Read, connect and write timeouts are each 60 seconds, and
            // the single RequestInterceptor instance sees every request made by every service that
            // uses this client.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            // Guards the TimeUnit before the timeout setters receive it; TimeUnit.SECONDS is a
            // constant, so this check passes.
            Objects.requireNonNull(unit, "unit");
            builder.readTimeout(60L, unit);
            builder.connectTimeout(60L, unit);
            builder.writeTimeout(60L, unit);
            RequestInterceptor interceptor = RequestInterceptor.INSTANCE;
            builder.addInterceptor(interceptor);
            return (T) builder.build();
          }
        case 5:
          {
            // ConfigUtils is obtained from the Application itself, not its
            // getApplicationContext(). Its null check works like the one in case 0.
            ConfigUtils instance = ConfigUtils.getInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));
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
            // VideoRepository receives the shared ApiService, the video DAO, the Application and
            // ConfigUtils. Resolving it therefore first forces cases 3, 4, 8 and 5 if they have
            // not run yet.
            ApiService apiService = component.mainApiServiceProvider.get();
            CacheDatabase videoDao = component.videoDaoProvider.get();
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
            ConfigUtils utils = component.configUtilsProvider.get();
            return (T) new VideoRepository(apiService, videoDao, application, utils);
          }
        case 8:
          {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
            // The Room database is cached in a static field, so it is built on the first call
            // only; later calls reuse it. It uses the file name "db_videos".
            // fallbackToDestructiveMigration lets Room drop and recreate tables when a schema
            // version has no migration, losing stored rows. allowMainThreadQueries removes Room's
            // main-thread check.
            if (VideoDatabase.instance == null) {
              RoomDatabase.Builder<VideoDatabase> builder = Room.databaseBuilder(application.getApplicationContext(), VideoDatabase.class, "db_videos");
              builder.fallbackToDestructiveMigration();
              builder.allowMainThreadQueries();
              VideoDatabase.instance = builder.build();
            }
            // Only the DAO leaves this case. The database object stays reachable through
            // VideoDatabase.instance.
            CacheDatabase videoDao = VideoDatabase.instance.videoDao();
            Objects.requireNonNull(videoDao, "Cannot return null from a non-@Nullable @Provides method");
            return (T) videoDao;
          }
        case 9:
          {
            // HomePageViewModel wraps MainRepository. Resolving it pulls in three Retrofit
            // services, the video DAO and ConfigUtils (cases 3, 11, 12, 8 and 5).
            MainRepository mainRepository = component.homePageRepositoryProvider.get();
            return (T) new HomePageViewModel(mainRepository);
          }
        case 10:
          {
            // MainRepository is the only consumer of the services built in cases 11 and 12.
            ApiService apiService = component.mainApiServiceProvider.get();
            IpApiService ipApiService = component.ipApiServiceProvider.get();
            AuxApiService auxApiService = component.configApiServiceProvider.get();
            CacheDatabase videoDao = component.videoDaoProvider.get();
            ConfigUtils utils = component.configUtilsProvider.get();
            return (T) new MainRepository(apiService, ipApiService, auxApiService, videoDao, utils);
          }
        case 11:
          {
            OkHttpClient client = component.okHttpClientProvider.get();
            Retrofit.Builder builder = new Retrofit.Builder();
            // This service uses a fixed plain-text base URL, passed through ServerSetting.baseUrl
            // like the others, with the shared client and the scalars converter.
            builder.baseUrl(ServerSetting.baseUrl("http://ip-api.com/"));
            builder.client(client);
            ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
            builder.addConverterFactory(converterFactory);
            IpApiService ipApiService = builder.build().create(IpApiService.class);
            Objects.requireNonNull(ipApiService, "Cannot return null from a non-@Nullable @Provides method");
            return (T) ipApiService;
          }
        case 12:
          {
            OkHttpClient client = component.okHttpClientProvider.get();
            Retrofit.Builder builder = new Retrofit.Builder();
            // Same pattern as case 3: a Base64-decoded base URL, the shared client and the scalars
            // converter. Only the service interface, AuxApiService, differs.
            builder.baseUrl(ServerSetting.baseUrl(new String(Base64.decode("aHR0cHM6Ly9jb25maWdjb3Jwb3JhdGlvbi5hbmltZXMtZ3Quc3RvcmUvY2luZS5ob3VzZS4xLjEv",
                0))));
            builder.client(client);
            ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
            builder.addConverterFactory(converterFactory);
            AuxApiService auxApiService = builder.build().create(AuxApiService.class);
            Objects.requireNonNull(auxApiService, "Cannot return null from a non-@Nullable @Provides method");
            return (T) auxApiService;
          }
        case 13:
          {
            // ApiRepository is built from the same ApiService and ConfigUtils as ConfigRepository,
            // but as a distinct cached object.
            ApiService apiService = component.mainApiServiceProvider.get();
            ConfigUtils utils = component.configUtilsProvider.get();
            return (T) new ApiRepository(apiService, utils);
          }
        case 14:
          {
            // EpisodesUtils receives a SharedPreferences object, not a Context. The preferences
            // file is named "com.network.filmes.episode.utils" and opened with mode 0
            // (MODE_PRIVATE).
            EpisodesUtils instance = EpisodesUtils.getInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule)
                .getSharedPreferences("com.network.filmes.episode.utils", 0));
            Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
            return (T) instance;
          }
        case 15:
          {
            // SeasonUtils is given the application context rather than preferences, unlike
            // EpisodesUtils.
            SeasonUtils instance = SeasonUtils.getInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule)
                .getApplicationContext());
            Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
            return (T) instance;
          }
        case 16:
          {
            // The recents chain runs from RecentsViewModel (case 16) to LocalDataSource (case 17)
            // to the recents DAO (case 18).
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
            // Same lazy static-database pattern as case 8, but with the file "db_recents" and its
            // own static field. The two databases are therefore separate files with separate
            // destructive migrations.
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
            if (RecentsDatabase.instance == null) {
              RoomDatabase.Builder<RecentsDatabase> builder = Room.databaseBuilder(application.getApplicationContext(), RecentsDatabase.class, "db_recents");
              builder.fallbackToDestructiveMigration();
              builder.allowMainThreadQueries();
              RecentsDatabase.instance = builder.build();
            }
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
            // RemoteDataSource depends only on the Gson-based service from case 21.
            ServiceHolder tmdbService = component.tmdbApiServiceProvider.get();
            return (T) new RemoteDataSource(tmdbService);
          }
        case 21:
          {
            // This is the only Retrofit instance with a JSON converter. It uses a new default
            // Gson, so field names map as declared unless the model classes annotate them.
            OkHttpClient client = component.okHttpClientProvider.get();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(ServerSetting.baseUrl("https://api.themoviedb.org/3/"));
            builder.client(client);
            Gson gson = new Gson();
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            builder.addConverterFactory(converterFactory);
            ServiceHolder tmdbService = builder.build().create(ServiceHolder.class);
            Objects.requireNonNull(tmdbService, "Cannot return null from a non-@Nullable @Provides method");
            return (T) tmdbService;
          }
        default:
          // Reached only when an id outside 0 to 21 was passed to the constructor.
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Builder for the retained component. It needs no inputs beyond the application component, so
   * build() can be called right away.
   */
  public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public ActivityRetainedComponentBuilderImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Every build() creates a new retained component with its own lifecycle provider.
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }

  public static final class ActivityRetainedComponentImpl extends BaseActivityRetainedComponent {
    public final ActivityRetainedComponentImpl activityRetainedComponentImplParam = this;
    public final AppComponent appComponent;
    /**
     * Raw-typed provider for ActivityRetainedLifecycle. It is DoubleCheck-wrapped, so one
     * lifecycle object exists per retained component.
     */
    public Provider lifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
      // The DoubleCheck wrapping means getActivityRetainedLifecycle() returns the same lifecycle
      // for every activity that shares this retained component.
      Provider initializedLifecycleProvider = new RetainedSwitchingProvider<>(appComponent, this, 0);
      lifecycleProvider = !(initializedLifecycleProvider instanceof DoubleCheck) ? DoubleCheck.provider(initializedLifecycleProvider) : initializedLifecycleProvider;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity builders share this retained component, so activities created through it see the
      // same retained lifecycle.
      return new ActivityCBuilder(appComponent, activityRetainedComponentImplParam);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    public static final class RetainedSwitchingProvider<T> implements Provider<T> {
      /**
       * The constructor arguments are ignored; get() depends on nothing.
       */
      public RetainedSwitchingProvider(AppComponent appComponent, ActivityRetainedComponentImpl component, int id) {
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Creates a new lifecycle object on every call. Caching comes only from the DoubleCheck
        // wrapper in the constructor.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * activity() must be called before build(). build() passes whatever activity() stored, which is
   * null if it was never set.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    public ActivityCBuilder(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here with a NullPointerException rather than later inside an
      // injection method.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityC(appComponent, retainedComponent, activity);
    }
  }

  /**
   * Builder for the fragment component. fragment() stores the fragment and build() hands it over,
   * together with the parent activity component.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final ActivityC activityC;

    public FragmentCBuilder(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, ActivityC activityC) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects a null fragment at once, like the activity builder does.
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      return new FragmentCImpl(appComponent, retainedComponent, activityC, fragment);
    }
  }

  /**
   * Per-activity component. The view models come from the application component's cached
   * providers. The ad objects are resolved here because they need the activity.
   */
  public static final class ActivityC extends BaseActivityComponent {
    /**
     * Passed to fragment builders so fragments reach this activity's adsManager() and
     * adUnitConfig().
     */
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
      // Activities receive the shared application-level view models, so SplashActivity and
      // DetailsActivity both get the same HomePageViewModel instance.
      activity.homePageViewModel = appComponent.homePageViewModelProvider.get();
    }

    @Override
    public void injectAdActivity(AdActivity activity) {
      // adsManager() also reads the remote ad config, so injecting AdActivity fails if ConfigUtils
      // returns no ads section.
      activity.adsManager = adsManager();
    }

    @Override
    public void injectListActivity(ListActivity activity) {
      // ListActivity receives the shared view models and utilities. The ad config is fetched again
      // on each injection, while the AdsManager is the single static instance.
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
      // DetailsActivity is given the broadest set of dependencies, covering video, episodes, home
      // page, user, season and recents, plus both ad objects.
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

    @Override
    public void injectMainActivity(MainActivity activity) {
      UserUtils utils = appComponent.userUtilsProvider.get();
      // The main activity receives the ad config and the shared UserViewModel.
      activity.adUnitConfig = adUnitConfig();
      activity.userViewModel = appComponent.userViewModelProvider.get();
    }

    @Override
    public void injectExoPlayerActivity(ExoPlayerActivity activity) {
      // The player receives the episode and user utilities and the user and recents view models.
      activity.episodesUtils = appComponent.episodesUtilsProvider.get();
      VideoViewModel model = appComponent.videoViewModelProvider.get();
      activity.userUtils = appComponent.userUtilsProvider.get();
      activity.userViewModel = appComponent.userViewModelProvider.get();
      activity.recentsViewModel = appComponent.recentsViewModelProvider.get();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call gives a new fragment builder tied to this activity component. Fragments
      // therefore resolve ad objects against this activity.
      return new FragmentCBuilder(appComponent, retainedComponent, activityCSelf);
    }

    // Returns the shared ads manager, creating it on first use.
    public final AdsManager adsManager() {
      // The ad config is fetched on every call through adUnitConfig(), even when the manager
      // already exists. A missing ads section therefore throws on each call.
      Activity activity = this.activity;
      AdUnitConfig config = adUnitConfig();
      // AdsManager.instance is static. It is created with the first activity and config that reach
      // this point, and every later activity component receives that same object with its original
      // activity and config.
      if (AdsManager.instance == null) {
        AdsManager.instance = new AdsManager(activity, config);
      }
      AdsManager manager = AdsManager.instance;
      Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
      return manager;
    }

    /**
     * Reads the ads section of the remote config through ConfigUtils.getInstance(activity). If
     * getAds() returns null, requireNonNull throws instead of injecting null.
     */
    public final AdUnitConfig adUnitConfig() {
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
   * Per-fragment component. The view models come from the application component, and the ad
   * objects come from the parent ActivityC.
   */
  public static final class FragmentCImpl extends BaseFragmentComponent {
    public final AppComponent appComponent;
    public final ActivityC activityC;

    /**
     * The retained component and the fragment are accepted but not stored; injection needs only
     * the application and activity components.
     */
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
      // The fragment shares the static AdsManager with its activity. It gets a freshly read
      // AdUnitConfig.
      fragment.adsManager = activityC.adsManager();
      fragment.adUnitConfig = activityC.adUnitConfig();
    }

    @Override
    public void injectNewRequestFragment(NewRequestFragment fragment) {
      // Besides the user objects, this fragment receives a rewarded-ad controller chosen from the
      // config's rewardedType.
      fragment.userViewModel = appComponent.userViewModelProvider.get();
      fragment.userUtils = appComponent.userUtilsProvider.get();
      this.activityC.adUnitConfig();
      ActivityC activityC = this.activityC;
      Activity activity = activityC.activity;
      AdUnitConfig config = activityC.adUnitConfig();
      // Picks the rewarded ads implementation for the configured ad network.
      int network = androidx.constraintlayout.core.g.e(config.rewardedType);
      RewardedController controller;
      // The mapped rewardedType selects the controller. A value of 3 gives MaxRewardedManager, 4
      // gives PangleRewardedManager, and any other value gets a new instance of the remaining
      // controller class. Both named managers are static singletons created on first use with the
      // current activity and config.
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
      // All three branches assign a non-null controller, so this check holds unless a static
      // manager instance was cleared elsewhere.
      Objects.requireNonNull(controller, "Cannot return null from a non-@Nullable @Provides method");
      fragment.rewardedAd = controller;
    }

    @Override
    public void injectTmdbSearchFragment(TmdbSearchFragment fragment) {
      // The TMDB search fragment gets the view model backed by the Gson-based service from case
      // 21, along with the shared UserViewModel.
      fragment.tmdbViewModel = appComponent.tmdbViewModelProvider.get();
      fragment.userViewModel = appComponent.userViewModelProvider.get();
      fragment.adsManager = activityC.adsManager();
    }

    @Override
    public void injectExplorerFragment(ExplorerFragment fragment) {
      // Fragments that only browse or search get the shared VideoViewModel and the static
      // AdsManager.
      fragment.videoViewModel = appComponent.videoViewModelProvider.get();
      fragment.adsManager = activityC.adsManager();
    }

    @Override
    public void injectOptionsDialog(OptionsDialogHiltBase dialog) {
      // The options dialog gets the same VideoViewModel and EpisodesUtils instances as the
      // activities.
      dialog.videoViewModel = appComponent.videoViewModelProvider.get();
      dialog.episodesUtils = appComponent.episodesUtilsProvider.get();
    }

    @Override
    public void injectSolicitedRequestsFragment(SolicitedRequestsFragment fragment) {
      // Only the shared UserViewModel is needed for the list of solicited requests.
      fragment.userViewModel = appComponent.userViewModelProvider.get();
    }

    @Override
    public void injectSearchFragment(SearchFragment fragment) {
      fragment.videoViewModel = appComponent.videoViewModelProvider.get();
      fragment.adsManager = activityC.adsManager();
    }

    @Override
    public void injectAccountFragment(AccountFragment fragment) {
      // The account fragment gets the shared UserViewModel, the AdsManager and UserUtils.
      fragment.userViewModel = appComponent.userViewModelProvider.get();
      VideoViewModel model = appComponent.videoViewModelProvider.get();
      fragment.adManager = activityC.adsManager();
      fragment.userUtils = appComponent.userUtilsProvider.get();
      ApiRepository apiRepository = appComponent.episodesRepositoryProvider.get();
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment fragment) {
      // The favorites fragment stores the shared VideoViewModel in a field named viewModel, plus
      // the AdsManager.
      fragment.viewModel = appComponent.videoViewModelProvider.get();
      fragment.adManager = activityC.adsManager();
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
