package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.data.response.TmdbResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TmdbCallback implements Callback<TmdbResponse> {
  public final String tmdbType;
  public final MutableLiveData<TmdbResponse> result;

  public TmdbCallback(RemoteDataSource dataSource, String tmdbType, MutableLiveData<TmdbResponse> result) {
    this.tmdbType = tmdbType;
    this.result = result;
  }

  @Override
  public void onResponse(Call<TmdbResponse> call, Response<TmdbResponse> response) {
    try {
      if (response.isSuccessful()) {
        if (response.body() != null) {

          var tmdbResponse = response.body();

          for (Tmdb data : tmdbResponse.getData()) {
            data.setType(tmdbType);
          }

          result.postValue(tmdbResponse);
          return;
        }
      }
      result.postValue(new TmdbResponse(false));
    } catch (Exception e) {
      result.postValue(new TmdbResponse(false));
    }
  }

  @Override
  public void onFailure(Call<TmdbResponse> call, Throwable t) {
    result.postValue(new TmdbResponse(false));
  }
}
