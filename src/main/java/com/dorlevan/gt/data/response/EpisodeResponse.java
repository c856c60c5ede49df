package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Video;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * list is a page of episodes (of a season, or the latest ones) out of pages; body is the series itself (pages, seasons, its episodes).
 * A default instance reports success with an empty list and an empty Video.
 */
@Data
@NoArgsConstructor
public class EpisodeResponse {

    private boolean success = true;
    private List<Episode> list = new ArrayList<>();
    private Video body = new Video();
    /** The page count of list. */
    private int pages;

    public EpisodeResponse(boolean success) {
        this.success = success;
    }

}
