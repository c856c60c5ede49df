/*
 * Parses a browse reply into an ExplorerResponse and posts exactly one value per call. It falls
 * back to ExplorerResponse(false) on an HTTP error, a null body, a parse exception or a network
 * failure.
 */
package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.response.ExplorerResponse;
import com.dorlevan.gt.ui.tools.utils.JSONUtils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A page of videos to browse, how many pages there are, and the genres and collections to open.
 */
public class ExplorerCallback implements Callback<String> {
  public final MutableLiveData<ExplorerResponse> result;

  public ExplorerCallback(VideoRepository repository, MutableLiveData<ExplorerResponse> result) {
    this.result = result;
  }

  @Override
  public void onResponse(Call<String> call, Response<String> response) {
    try {
      if (response.isSuccessful()) {
        if (response.body() != null) {
          var json = new JSONObject(response.body());

          var explorerResponse = new ExplorerResponse(json.optBoolean("success", false));

          // Required: without "videos", getJSONArray throws and a failure is posted.
          explorerResponse.getVideos().addAll(JSONUtils.getListVideos(json.getJSONArray("videos")));
          explorerResponse.setPages(json.optInt("pages"));
          // has only checks that a key is present. A "generos" or "colecoes" that is present but
          // not an array still throws and fails the reply; an absent one leaves its list empty.
          if (json.has("generos")) explorerResponse.getGenres().addAll(JSONUtils.getGenreOrCollection(json.getJSONArray("generos")));
          if (json.has("colecoes")) explorerResponse.getCollections().addAll(JSONUtils.getGenreOrCollection(json.getJSONArray("colecoes")));

          result.postValue(explorerResponse);
          return;
        }
      }
      result.postValue(new ExplorerResponse(false));
    } catch (Exception e) {
      result.postValue(new ExplorerResponse(false));
    }
  }

  @Override
  public void onFailure(Call<String> call, Throwable t) {
    result.postValue(new ExplorerResponse(false));
  }
}
