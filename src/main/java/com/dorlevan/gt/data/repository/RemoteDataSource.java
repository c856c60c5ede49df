package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.network.ServiceHolder;

public class RemoteDataSource {
  public final ServiceHolder serviceHolder;

  public RemoteDataSource(ServiceHolder serviceHolder) {
    this.serviceHolder = serviceHolder;
  }
}
