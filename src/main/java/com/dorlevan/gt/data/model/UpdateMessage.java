package com.dorlevan.gt.data.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes fields in declared order, as DelayMessage does.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UpdateMessage {
    private String title;
    private String message;
    private String button;
    private String type;
    private String url;
    private String youtubeId;
}
