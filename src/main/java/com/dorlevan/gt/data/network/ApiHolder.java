package com.dorlevan.gt.data.network;

public class ApiHolder {
  public static ApiService service;
}
