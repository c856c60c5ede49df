/*
 * Parses a video list answer into a VideosResponse and posts it to the given LiveData, or posts
 * new VideosResponse(false) for an HTTP error, a missing body, unreadable JSON or a network
 * failure.
 */
package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.response.VideosResponse;
import com.dorlevan.gt.ui.tools.utils.JSONUtils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Search results: the videos found, their count and the number of pages.
 */
public class VideosResponseCallback implements Callback<String> {
  public final MutableLiveData<VideosResponse> result;

  public VideosResponseCallback(VideoRepository repository, MutableLiveData<VideosResponse> result) {
    this.result = result;
  }

  @Override
  public void onResponse(Call<String> call, Response<String> response) {
    try {
      if (response.isSuccessful()) {
        if (response.body() != null) {
          var json = new JSONObject(response.body());

          var videosResponse = new VideosResponse(json.optBoolean("success", false));

          // "videos" must be an array, because getJSONArray throws when it is missing and the
          // whole answer becomes a failure. count and pages fall back to 0 when absent. The videos
          // are appended to the list getVideos() returns.
          videosResponse.getVideos().addAll(JSONUtils.getListVideos(json.getJSONArray("videos")));
          videosResponse.setCount(json.optInt("count"));
          videosResponse.setPages(json.optInt("pages"));

          result.postValue(videosResponse);
          return;
        }
      }
      result.postValue(new VideosResponse(false));
    } catch (Exception e) {
      result.postValue(new VideosResponse(false));
    }
  }

  @Override
  public void onFailure(Call<String> call, Throwable t) {
    result.postValue(new VideosResponse(false));
  }
}
