/*
 * Response model for a single video: success defaults to true and video to an empty Video, and
 * Lombok generates the accessors.
 */
package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Video;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class VideoResponse {

    private boolean success = true;
    private Video video = new Video();

    /**
     * Sets only the success flag and keeps the default empty Video.
     */
    public VideoResponse(boolean success) {
        this.success = success;
    }

}
