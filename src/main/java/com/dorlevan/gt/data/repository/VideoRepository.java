/*
 * Serves video data from the backend through the apiService inherited from ApiRepository, and
 * keeps the CacheDatabase it is given. getEpisodes starts an asynchronous request and returns its
 * LiveData at once; the LiveData stays empty until EpisodesCallback posts a result.
 */
package com.dorlevan.gt.data.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.db.CacheDatabase;
import com.dorlevan.gt.data.network.ApiService;
import com.dorlevan.gt.data.response.EpisodeResponse;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

/**
 * The videos: browsing, search, episodes and players from the backend, favourites in db_videos.
 */
public class VideoRepository extends ApiRepository {
  public final CacheDatabase favoriteDao;

  public VideoRepository(
          ApiService apiService,
          CacheDatabase favoriteDao,
          Application context,
          ConfigUtils configUtils
  ) {
    super(apiService, configUtils);
    this.favoriteDao = favoriteDao;
  }

  /**
   * Each call creates a new LiveData and a new request, so observers of an earlier call never see
   * later pages. tmdb, user, season and page go unchanged to loadMoreEpisodes.
   */
  public LiveData<EpisodeResponse> getEpisodes(String tmdb, String user, int season, int page) {
    MutableLiveData<EpisodeResponse> result = new MutableLiveData<>();
    apiService.loadMoreEpisodes(tmdb, user, season, page).enqueue(new EpisodesCallback(this, result));
    return result;
  }
}
