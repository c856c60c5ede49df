/*
 * Parses a points answer into a PointsResponse and posts it to the given LiveData, or posts new
 * PointsResponse(false) for an HTTP error, a missing body, unreadable JSON or a network failure.
 */
package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.response.PointsResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Points answer, for both reading a user's points and rewarding one: success, message, and the
 * text and state of the points button.
 */
public class ReceivedPointsCallback implements Callback<String> {
  public final MutableLiveData<PointsResponse> result;

  public ReceivedPointsCallback(ConfigRepository repository, MutableLiveData<PointsResponse> result) {
    this.result = result;
  }

  @Override
  public void onResponse(Call<String> call, Response<String> response) {
    try {
      if (response.isSuccessful()) {
        if (response.body() != null) {
          var json = new JSONObject(response.body());

          // Every field is read with opt*, so only the JSONObject constructor can throw. Any body
          // that parses as an object is posted, with "" for message and text and false for success
          // and enable when keys are missing.
          var pointsResponse = new PointsResponse(json.optBoolean("success", false));

          pointsResponse.setMessage(json.optString("message"));
          pointsResponse.setText(json.optString("text"));
          pointsResponse.setEnable(json.optBoolean("enable", false));

          result.postValue(pointsResponse);
          return;
        }
      }
      result.postValue(new PointsResponse(false));
    } catch (Exception e) {
      result.postValue(new PointsResponse(false));
    }
  }

  @Override
  public void onFailure(Call<String> call, Throwable t) {
    result.postValue(new PointsResponse(false));
  }
}
