/*
 * Turns the backend's player JSON into a PlayerResponse and posts it to the LiveData the
 * repository hands in, and Retrofit calls onResponse or onFailure once for each request. Each
 * outcome posts one value: the parsed player when the call succeeds with a body, and new
 * PlayerResponse(false) for an HTTP error, an empty body, unreadable JSON or a network failure.
 */
package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.model.Option;
import com.dorlevan.gt.data.response.PlayerResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The player of a video: its title, next episode and the servers to play it from. With
 * removeServer2 the second server is left out.
 */
public class PlayerCallback implements Callback<String> {
  /**
   * When true, the option at index 1 of the JSON array is skipped, so options [A, B, C] become [A,
   * C]; with fewer than two options nothing is dropped.
   */
  public final boolean removeServer2;
  public final MutableLiveData<PlayerResponse> result;

  public PlayerCallback(VideoRepository repository, boolean removeServer2, MutableLiveData<PlayerResponse> result) {
    this.removeServer2 = removeServer2;
    this.result = result;
  }

  @Override
  public void onResponse(Call<String> call, Response<String> response) {
    try {
      if (response.isSuccessful()) {
        if (response.body() != null) {
          var json = new JSONObject(response.body());

          // success defaults to false when the key is missing. A missing "player" object or
          // "options" array makes getJSONObject or getJSONArray throw, so the catch posts a
          // failure instead of a half-filled player.
          var playerResponse = new PlayerResponse(json.optBoolean("success", false));

          var jsonPlayer = json.getJSONObject("player");

          var player = playerResponse.getPlayer();

          // optString gives "" for absent keys, so title and nextEpisodeId are never null after
          // parsing.
          player.setTitle(jsonPlayer.optString("title"));
          player.setNextEpisodeId(jsonPlayer.optString("nextEpisodeId"));

          var jsonOptions = jsonPlayer.getJSONArray("options");

          for (int i = 0; i < jsonOptions.length(); i++) {
            if (removeServer2 && i == 1) continue;

            var jsonOption = jsonOptions.getJSONObject(i);

            var option = new Option();

            option.setName(jsonOption.optString("name"));
            option.setUrl(jsonOption.optString("url"));

            player.getOptions().add(option);
          }

          // postValue may be called from any thread and delivers on the main thread; if several
          // values are posted before that runs, only the last reaches observers.
          result.postValue(playerResponse);
          return;
        }
      }
      result.postValue(new PlayerResponse(false));
    } catch (Exception e) {
      result.postValue(new PlayerResponse(false));
    }
  }

  @Override
  public void onFailure(Call<String> call, Throwable t) {
    result.postValue(new PlayerResponse(false));
  }
}
