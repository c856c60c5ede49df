package com.dorlevan.gt.data.model;

import lombok.Data;

/**
 * One playable source of a video: its label and stream URL.
 */
@Data
public class Option {
    private String name;
    private String url;
}
