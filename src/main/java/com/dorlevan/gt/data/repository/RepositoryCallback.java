/*
 * Parses login, register and account answers into a UserResponse and posts it to the given
 * LiveData. onResponse hands the parsed body to parseUser; an HTTP error, a missing body, a parse
 * exception or a network failure posts new UserResponse(false) instead. parseUser is static and
 * package-private, so it can be called without a callback instance.
 */
package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.model.User;
import com.dorlevan.gt.data.response.UserResponse;
import com.dorlevan.gt.ui.tools.utils.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login, register and account answer: success, message and, on success, the user (and, for the
 * account, the user's lists).
 */
public class RepositoryCallback implements Callback<String> {
  public final MutableLiveData<UserResponse> result;

  public RepositoryCallback(ConfigRepository repository, MutableLiveData<UserResponse> result) {
    this.result = result;
  }

  @Override
  public void onResponse(Call<String> call, Response<String> response) {
    try {
      if (response.isSuccessful()) {
        if (response.body() != null) {
          var json = new JSONObject(response.body());

          result.postValue(parseUser(json));
          return;
        }
      }
      result.postValue(new UserResponse(false));
    } catch (Exception e) {
      result.postValue(new UserResponse(false));
    }
  }

  @Override
  public void onFailure(Call<String> call, Throwable t) {
    result.postValue(new UserResponse(false));
  }

  /**
   * success defaults to false. Without a "user" object getUser() stays null, and the three lists
   * stay null unless "favoritos" is present. Any JSONException is thrown to the caller, and
   * onResponse turns it into a failure response.
   */
  static UserResponse parseUser(JSONObject json) throws JSONException {
    var userResponse = new UserResponse(json.optBoolean("success", false));

    userResponse.setMessage(json.optString("message"));

    var jsonUser = json.optJSONObject("user");

    if (jsonUser != null) {
      var user = new User();

      user.setId(jsonUser.optString("id"));
      user.setDisplayName(jsonUser.optString("displayName"));
      user.setDate(jsonUser.optString("date"));
      // optInt returns 0 when points is absent or cannot be converted to a number.
      user.setPoints(jsonUser.optInt("points"));

      userResponse.setUser(user);
    }

    // The account answer also carries the first page of each of the user's lists.
    if (json.has("favoritos")) {
      // Only "favoritos" is checked with has. Once it is present, "minha_lista" and "vistos" are
      // read with getJSONArray, so if either is missing the whole answer fails rather than
      // returning partial lists.
      userResponse.setFavorites(JSONUtils.getListVideos(json.getJSONArray("favoritos")));
      userResponse.setMyList(JSONUtils.getListVideos(json.getJSONArray("minha_lista")));
      userResponse.setViewed(JSONUtils.getListVideos(json.getJSONArray("vistos")));
    }

    return userResponse;
  }
}
