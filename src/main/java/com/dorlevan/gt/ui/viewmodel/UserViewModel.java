/*
 * Sends point rewards and content requests to the server through Retrofit calls. Each result
 * arrives in a fresh LiveData that its callback fills. The class also carries a loading flag in
 * requestStatus, which screens observe.
 */
package com.dorlevan.gt.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorlevan.gt.data.model.PedidoRequest;
import com.dorlevan.gt.data.repository.ConfigRepository;
import com.dorlevan.gt.data.repository.PedidosResultCallback;
import com.dorlevan.gt.data.repository.ReceivedPointsCallback;
import com.dorlevan.gt.data.response.PedidosResponse;
import com.dorlevan.gt.data.response.PointsResponse;

public class UserViewModel extends ViewModel {
  public final ConfigRepository repository;

  /**
   * Set when the user's points are being changed, so the request screen reloads them.
   */
  public final MutableLiveData<Boolean> requestStatus = new MutableLiveData<>();

  public UserViewModel(ConfigRepository repository) {
    this.repository = repository;
  }

  public void setLoading(boolean loading) {
    // postValue may be called from any thread; if several posts come before the main thread runs,
    // observers get only the last value.
    requestStatus.postValue(loading);
  }

  /**
   * Gives the user one reward of points.
   */
  public LiveData<PointsResponse> rewardUser(String userId) {
    MutableLiveData<PointsResponse> result = new MutableLiveData<>();
    repository.apiService.postPoints(userId).enqueue(new ReceivedPointsCallback(repository, result));
    return result;
  }

  public LiveData<PedidosResponse> sendPedido(PedidoRequest pedido) {
    MutableLiveData<PedidosResponse> result = new MutableLiveData<>();
    // Each field of the PedidoRequest goes to the server as its own argument, in the order the API
    // call declares them.
    repository.apiService.addRequest(pedido.getName(), pedido.getTmdb(), pedido.getPoster(), pedido.getType(), pedido.getYear(), pedido.getUserId())
            .enqueue(new PedidosResultCallback(repository, result));
    return result;
  }
}
