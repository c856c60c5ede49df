package com.dorlevan.gt.data.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The one interceptor every service's HTTP client shares. It hands each request on as it is.
 */
public final class RequestInterceptor implements Interceptor {
  public static final RequestInterceptor INSTANCE = new RequestInterceptor();

  private RequestInterceptor() {
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request());
  }
}
