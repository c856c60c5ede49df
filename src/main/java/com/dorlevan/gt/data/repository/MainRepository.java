package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.db.CacheDatabase;
import com.dorlevan.gt.data.network.ApiService;
import com.dorlevan.gt.data.network.AuxApiService;
import com.dorlevan.gt.data.network.IpApiService;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

public class MainRepository {
  public final ApiService apiService;
  public final IpApiService scraperService;
  public final AuxApiService authService;

  public final CacheDatabase cacheDatabase;
  public final ConfigUtils configUtils;

  public MainRepository(
          ApiService apiService,
          IpApiService scraperService,
          AuxApiService authService,

          CacheDatabase cacheDatabase,
          ConfigUtils configUtils
  ) {
    this.apiService = apiService;
    this.scraperService = scraperService;
    this.authService = authService;

    this.cacheDatabase = cacheDatabase;
    this.configUtils = configUtils;
  }
}
