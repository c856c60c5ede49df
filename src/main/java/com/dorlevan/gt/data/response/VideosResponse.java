/*
 * Response model for a page of videos: success defaults to true, videos to an empty list, and
 * count and pages to zero, with Lombok generating the accessors.
 */
package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Video;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class VideosResponse {

    private boolean success = true;
    private List<Video> videos = new ArrayList<>();
    private int count;
    private int pages;

    /**
     * Sets only the flag, so videos stays empty and count and pages stay 0 until set.
     */
    public VideosResponse(boolean success) {
        this.success = success;
    }

}
