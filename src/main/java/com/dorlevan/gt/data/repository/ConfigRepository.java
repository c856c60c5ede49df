package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.network.ApiService;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

/**
 * The user's side of the backend: account, login, points and requests.
 */
public class ConfigRepository extends ApiRepository {

  public ConfigRepository(
          ApiService apiService,
          ConfigUtils configUtils
  ) {
    super(apiService, configUtils);
  }
}
