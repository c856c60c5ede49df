package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.response.HomeResponse;
import com.dorlevan.gt.ui.tools.utils.JSONUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeCallback implements Callback<String> {
  public final MutableLiveData<HomeResponse> result;

  public HomeCallback(MainRepository mainRepository, MutableLiveData<HomeResponse> result) {
    this.result = result;
  }

  @Override
  public void onResponse(Call<String> call, Response<String> response) {
    try {
      if (response.isSuccessful()) {
        if (response.body() != null) {
          var json = new JSONObject(response.body());

          var homeResponse = new HomeResponse();

          var jsonDestaques = json.getJSONArray("destacados");

          homeResponse.getBanners().addAll(JSONUtils.getListVideos(jsonDestaques));

          var jsonPosts = json.getJSONObject("posts");

          Iterator<String> keys = jsonPosts.keys();

          while (keys.hasNext()) {

            var key = keys.next();

            var category = jsonPosts.getJSONObject(key);

            var section = new Section();

            section.setTitle(category.optString("title"));
            section.setText(category.optString("text"));
            section.setCard(category.optBoolean("card", false));
            section.setLoadMore(category.optBoolean("load_more", true));
            section.setId(category.optInt("id", 0));

            var jsonListPosts = category.getJSONArray("list");

            section.getData().addAll(JSONUtils.getListVideos(jsonListPosts));

            homeResponse.getSections().add(section);
          }

          if (json.has("episodes")) {
            var jsonEpisodes = json.getJSONObject("episodes");

            var jsonListEpisodes = jsonEpisodes.getJSONArray("list");

            homeResponse.getEpisodes().addAll(JSONUtils.getEpisodes(jsonListEpisodes));
          }

          var jsonGenres = json.getJSONArray("generos");

          homeResponse.getGenres().addAll(JSONUtils.getGenreOrCollection(jsonGenres));

          result.postValue(homeResponse);
          return;
        }
      }
      result.postValue(new HomeResponse(false));
    } catch (JSONException e) {
      result.postValue(new HomeResponse(false));
    }
  }

  @Override
  public void onFailure(Call<String> call, Throwable t) {
    result.postValue(new HomeResponse(false));
  }
}
