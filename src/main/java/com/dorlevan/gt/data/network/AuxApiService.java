/*
 * Retrofit endpoint that fetches config.json from its base URL as a raw string.
 */
package com.dorlevan.gt.data.network;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AuxApiService {
  @GET("config.json")
  Call<String> getConfig();
}
