/*
 * Parses a reply into a PedidosResponse and posts exactly one value per call. An HTTP error, a
 * null body, a parse exception or a network failure each post PedidosResponse(false).
 */
package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.model.Pedido;
import com.dorlevan.gt.data.response.PedidosResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests answer, for both a page of requests and a new request: success, message and the
 * requests listed, if any.
 */
public class PedidosResultCallback implements Callback<String> {
  public final MutableLiveData<PedidosResponse> result;

  public PedidosResultCallback(ConfigRepository repository, MutableLiveData<PedidosResponse> result) {
    this.result = result;
  }

  @Override
  public void onResponse(Call<String> call, Response<String> response) {
    try {
      if (response.isSuccessful()) {
        if (response.body() != null) {
          var json = new JSONObject(response.body());

          var pedidosResponse = new PedidosResponse(json.optBoolean("success", false));

          // optString gives "" when "message" is absent.
          pedidosResponse.setMessage(json.optString("message"));

          // When "pedidos" is absent or not an array, the list stays empty and the response is
          // still posted with its own success value.
          var jsonPedidos = json.optJSONArray("pedidos");

          if (jsonPedidos != null) {
            for (int i = 0; i < jsonPedidos.length(); i++) {
              // An element that is not an object throws here and turns the whole reply into a
              // failure.
              var jsonPedido = jsonPedidos.getJSONObject(i);

              var pedido = new Pedido();

              // Only name, type, count and poster are read from each entry. An absent string
              // becomes "" and an absent count becomes 0.
              pedido.setName(jsonPedido.optString("name"));
              pedido.setType(jsonPedido.optString("type"));
              pedido.setCount(jsonPedido.optInt("count"));
              pedido.setPoster(jsonPedido.optString("poster"));

              pedidosResponse.getPedidos().add(pedido);
            }
          }

          result.postValue(pedidosResponse);
          return;
        }
      }
      result.postValue(new PedidosResponse(false));
    } catch (Exception e) {
      result.postValue(new PedidosResponse(false));
    }
  }

  @Override
  public void onFailure(Call<String> call, Throwable t) {
    result.postValue(new PedidosResponse(false));
  }
}
