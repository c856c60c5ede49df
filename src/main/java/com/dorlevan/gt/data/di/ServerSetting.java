package com.dorlevan.gt.data.di;

/**
 * The setting that points the app's services at servers on this machine: when the system
 * property netcorp.server holds a base URL (such as http://127.0.0.1:8080/), every service uses it;
 * unset, each keeps its own address.
 */
public final class ServerSetting {
  public static final String PROPERTY = "netcorp.server";

  private ServerSetting() {
  }

  public static String baseUrl(String serviceUrl) {
    return System.getProperty(PROPERTY, serviceUrl);
  }
}
