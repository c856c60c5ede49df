package com.dorlevan.gt.data.model;

import lombok.Data;

/**
 * An episode of a series. serieId, serieName and serieBackdrop tie it to its series; checked marks
 * it as watched and expanded is the row's open state.
 */
@Data
public class Episode {
    private String id;
    private String name;
    private String serieId;
    private String serieName;
    private String description;
    private String trailerId;
    private String date;
    private String serieBackdrop;
    private String backdrop;
    private boolean checked;
    private boolean expanded;
}
