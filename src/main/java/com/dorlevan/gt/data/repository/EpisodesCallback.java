/*
 * Turns the backend's JSON reply into an EpisodeResponse and posts it to result. Each call posts
 * exactly one value: either the parsed response, or EpisodeResponse(false) on an HTTP error, a
 * null body, any exception while parsing, or a network failure.
 */
package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.response.EpisodeResponse;
import com.dorlevan.gt.ui.tools.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A page of episodes ("list") and, with a series page, the series itself ("body").
 */
public class EpisodesCallback implements Callback<String> {
  public final MutableLiveData<EpisodeResponse> result;

  public EpisodesCallback(VideoRepository repository, MutableLiveData<EpisodeResponse> result) {
    this.result = result;
  }

  @Override
  public void onResponse(Call<String> call, Response<String> response) {
    try {
      if (response.isSuccessful()) {
        if (response.body() != null) {
          var json = new JSONObject(response.body());

          // A missing "success" counts as false, yet the parsed list and body are still posted
          // with it.
          var episodeResponse = new EpisodeResponse(json.optBoolean("success", false));

          // getJSONArray throws when "list" is absent, which lands in the catch and posts a
          // failure. "body", by contrast, is optional.
          episodeResponse.getList().addAll(JSONUtils.getEpisodes(json.getJSONArray("list")));
          episodeResponse.setPages(json.optInt("pages"));

          var jsonBody = json.optJSONObject("body");

          if (jsonBody != null) {
            // Fills in the Video the response already holds rather than replacing it.
            var serie = episodeResponse.getBody();

            serie.setId(jsonBody.optString("ID"));
            serie.setName(jsonBody.optString("nome"));
            serie.setTmdb(jsonBody.optString("tmdb"));
            serie.setPoster(jsonBody.optString("poster"));
            serie.setBackdrop(jsonBody.optString("capa"));
            serie.setYear(jsonBody.optString("ano"));
            serie.setTrailerId(jsonBody.optString("trailer"));
            serie.setPages(jsonBody.optInt("pages"));
            serie.setSeasonsCount(jsonBody.optInt("seasons"));
            serie.setFavorite(jsonBody.optBoolean("favorite", false));
            serie.setMyList(jsonBody.optBoolean("my_list", false));
            // Inside body, "episodes" is required the same way: without it, the whole reply is
            // posted as a failure.
            serie.getEpisodes().addAll(JSONUtils.getEpisodes(jsonBody.getJSONArray("episodes")));
            serie.setSynopsis(jsonBody.optString("sinopse"));
            // A missing "generos" is parsed as an empty array, leaving the genre list empty.
            serie.getGenres().addAll(JSONUtils.getGenreOrCollection(jsonBody.optJSONArray("generos") != null ? jsonBody.getJSONArray("generos") : new JSONArray()));
          }

          result.postValue(episodeResponse);
          return;
        }
      }
      result.postValue(new EpisodeResponse(false));
    } catch (Exception e) {
      result.postValue(new EpisodeResponse(false));
    }
  }

  @Override
  public void onFailure(Call<String> call, Throwable t) {
    result.postValue(new EpisodeResponse(false));
  }
}
