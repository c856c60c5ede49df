package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.network.ApiService;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

public class ApiRepository {
  public final ApiService apiService;
  public final ConfigUtils configUtils;

  public ApiRepository(
          ApiService apiService,
          ConfigUtils configUtils
  ) {
    this.apiService = apiService;
    this.configUtils = configUtils;
  }
}
