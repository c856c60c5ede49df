package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<String> {
  public final MutableLiveData<Boolean> result;

  public LoginCallback(ApiRepository repository, MutableLiveData<Boolean> result) {
    this.result = result;
  }

  @Override
  public void onResponse(Call<String> call, Response<String> response) {
    try {
      if (response.isSuccessful()) {
        if (response.body() != null) {
          JSONObject json = new JSONObject(response.body());

          var status = json.optString("status");

          result.postValue(status.equals("success"));
          return;
        }
      }
      result.postValue(Boolean.FALSE);
    } catch (Exception e) {
      result.postValue(Boolean.FALSE);
    }
  }

  @Override
  public void onFailure(Call<String> call, Throwable throwable) {
    result.postValue(Boolean.FALSE);
  }
}
