package com.dorlevan.gt.data.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A way to play a video: this app's player or another app, named by its package.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Mode {
    private String title;
    private String packageName;
}
