package com.dorlevan.gt.data.network;

import com.dorlevan.gt.data.response.TmdbResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * TMDB search; type is "movie" or "tv", so this reaches search/movie and search/tv.
 */
public interface ServiceHolder {
  @GET("search/{type}")
  Call<TmdbResponse> search(@Path("type") String type, @Query("query") String query, @Query("page") int page);
}
