package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.model.Video;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A default instance reports success with an empty, non-null video list and zero pages.
 */
@Data
@NoArgsConstructor
public class ExplorerResponse {

    private boolean success = true;
    private List<Video> videos = new ArrayList<>();
    private int pages;
    private List<Generic> genres = new ArrayList<>();
    private List<Generic> collections = new ArrayList<>();

    public ExplorerResponse(boolean success) {
        this.success = success;
    }

}
