package com.dorlevan.gt.data.model;

import lombok.Data;

/**
 * The form a user sends to ask for a title: nome, tmdb, poster, tipo, year and user_id.
 */
@Data
public class PedidoRequest {
    private String name;
    private String tmdb;
    private String poster;
    private String type;
    private String year;
    private String userId;

    public static PedidoRequest fromTmdb(Tmdb tmdb, String userId) {
        PedidoRequest request = new PedidoRequest();
        request.name = tmdb.getName();
        request.tmdb = tmdb.getId();
        request.poster = tmdb.getPoster();
        request.type = tmdb.getType();
        request.year = tmdb.getYear();
        request.userId = userId;
        return request;
    }
}
