/*
 * Gives the home screen three LiveData results. The server config and the user's IP data are each
 * fetched through a Retrofit call, whose callback fills a fresh MutableLiveData. The episode list
 * is handed straight back. Each call makes a new LiveData, so observers of an earlier one never
 * see later results.
 */
package com.dorlevan.gt.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.data.repository.ConfigCallback;
import com.dorlevan.gt.data.repository.IpCallback;
import com.dorlevan.gt.data.repository.MainRepository;
import com.dorlevan.gt.data.response.ConfigResponse;

import java.util.List;

public class HomePageViewModel extends ViewModel {
  public final MainRepository repository;

  public HomePageViewModel(MainRepository repository) {
    this.repository = repository;
  }

  public LiveData<ConfigResponse> getConfig() {
    MutableLiveData<ConfigResponse> result = new MutableLiveData<>();
    repository.authService.getConfig().enqueue(new ConfigCallback(repository, result));
    return result;
  }

  /**
   * The user's IP data, checked against the config's validation before content is shown.
   */
  public LiveData<IPJson> getStartupState() {
    MutableLiveData<IPJson> result = new MutableLiveData<>();
    repository.scraperService.getIpInfo().enqueue(new IpCallback(repository, result));
    return result;
  }

  public LiveData<List<Episode>> getAllEpisodesPrevious(List<Episode> episodes) {
    MutableLiveData<List<Episode>> result = new MutableLiveData<>();
    // postValue delivers on the main thread later, so getValue on the returned object is still
    // null right after this returns.
    result.postValue(episodes);
    return result;
  }
}
