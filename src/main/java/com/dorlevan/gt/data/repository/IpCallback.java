package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.model.IPJson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IpCallback implements Callback<String> {
  public final MutableLiveData<IPJson> result;
  public final MainRepository mainRepository;

  public IpCallback(MainRepository mainRepository, MutableLiveData<IPJson> result) {
    this.mainRepository = mainRepository;
    this.result = result;
  }

  @Override
  public void onResponse(Call<String> call, Response<String> response) {
    try {
      if (response.isSuccessful()) {
        if (response.body() != null) {
          JSONObject json = new JSONObject(response.body());

          var ipJsonData = new IPJson();

          var status = json.optString("status");

          if (status.equalsIgnoreCase("success")) {
            ipJsonData.setSuccess(true);

            ipJsonData.setCountryCode(json.optString("countryCode"));
            ipJsonData.setIp(json.optString("query"));
            ipJsonData.setOrg(json.optString("org"));
            ipJsonData.setAs(json.optString("as"));
            ipJsonData.setIsp(json.optString("isp"));

            mainRepository.configUtils.setUserIP(json.getString("query"));
          }

          result.postValue(ipJsonData);
          return;
        }
      }
      result.postValue(new IPJson());
    } catch (Exception e) {
      result.postValue(new IPJson());
    }
  }

  @Override
  public void onFailure(Call<String> call, Throwable t) {
    result.postValue(new IPJson());
  }
}
