package com.dorlevan.gt.data.repository;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<String> {
  public final androidx.lifecycle.r result;

  public LoginCallback(ApiRepository repository, androidx.lifecycle.r result) {
    this.result = result;
  }

  @Override
  public void onResponse(Call<String> call, Response<String> response) {
    try {
      if (response.isSuccessful()) {
        if (response.body() != null) {
          JSONObject json = new JSONObject(response.body());

          var status = json.optString("status");

          result.j(status.equals("success"));
          return;
        }
      }
      result.j(Boolean.FALSE);
    } catch (Exception e) {
      result.j(Boolean.FALSE);
    }
  }

  @Override
  public void onFailure(Call<String> call, Throwable throwable) {
    result.j(Boolean.FALSE);
  }
}
