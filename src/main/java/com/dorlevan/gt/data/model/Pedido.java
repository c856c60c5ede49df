package com.dorlevan.gt.data.model;

import lombok.Data;

/**
 * A title users asked for; type "tv" is a series, anything else a film. count is how many asked.
 */
@Data
public class Pedido {
    private String name;
    private String type;
    private int count;
    private String poster;
    private String tmdb;
    private String year;
}
