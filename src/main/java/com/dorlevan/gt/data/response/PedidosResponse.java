package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Pedido;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A default instance reports success with an empty, non-null request list.
 */
@Data
@NoArgsConstructor
public class PedidosResponse {

    private boolean success = true;
    private String message;
    private List<Pedido> pedidos = new ArrayList<>();

    public PedidosResponse(boolean success) {
        this.success = success;
    }

}
