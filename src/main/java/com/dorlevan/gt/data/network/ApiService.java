package com.dorlevan.gt.data.network;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
  @GET("requests.php?page=home")
  Call<String> getHome();

  @GET("requests.php?")
  Call<String> getPage(@Query("page") String page, @Query("id") String id, @Query("t") String t, @Query("u") String u);

  @FormUrlEncoded
  @POST("requests.php?action=register")
  Call<String> register(@Field("u") String user, @Field("e") String email, @Field("s") String pass, @Header("Referer") String referer);

  @FormUrlEncoded
  @POST("requests.php?action=login")
  Call<String> login(@Field("u") String user, @Field("s") String pass, @Header("Referer") String referer);

  @GET("requests.php?action=loadMoreEpisodes")
  Call<String> loadMoreEpisodes(@Query("tmdb") String tmdb, @Query("u") String u, @Query("t") int t, @Query("p") int p);

  @GET("requests.php?action=loadMoreEpisodes")
  Call<String> loadMoreEpisodesByPage(@Query("p") int p);

  @GET("requests.php?page=explore")
  Call<String> explore(@Query("t") String t, @Query("p") int p);

  @GET("requests.php?page=explore")
  Call<String> exploreWithFilter(@Query("t") String t, @Query("p") int p, @Query("f") String query);

  @GET("requests.php?page=genre")
  Call<String> getGenre(@Query("id") String id, @Query("p") int p);

  @GET("requests.php?page=account")
  Call<String> getAccount(@Query("id") String id);

  @GET("requests.php?page=itens_account")
  Call<String> updateAccountItems(@Query("id") String id, @Query("content") String type, @Query("p") int p);

  @GET("requests.php?action=toggleStatus")
  Call<String> toggleStatus(@Query("t") String t, @Query("u") String u, @Query("p") String p);

  @GET("requests.php?action=search")
  Call<String> search(@Query("q") String query, @Query("t") String t);

  @GET("api/pedidos.php")
  Call<String> getRequests(@Query("page") int p);

  @FormUrlEncoded
  @POST("api/pedidos.php")
  Call<String> addRequest(
          @Field("nome") String nome,
          @Field("tmdb") String tmdb,
          @Field("poster") String poster,
          @Field("tipo") String tipo,
          @Field("year") String year,
          @Field("user_id") String user_id

  );

  @FormUrlEncoded
  @POST("api/points.php")
  Call<String> postPoints(
          @Field("user_id") String user_id
  );

  @GET("api/points.php")
  Call<String> getPoints(@Query("user_id") String user_id);

  @FormUrlEncoded
  @POST("requests.php")
  Call<String> sendData(@Field("data") String data);

  @FormUrlEncoded
  @POST("requests.php")
  Call<Void> reportIp(@Field("ip") String ip);

}
