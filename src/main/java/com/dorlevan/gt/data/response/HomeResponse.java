/*
 * Holds the home screen's answer: banners, sections, latest episodes and genres. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString. The boolean constructor keeps the
 * empty lists too, so even new HomeResponse(false) can be iterated without null checks, unless a
 * setter later stores null.
 */
package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Video;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A default instance reports success with empty, non-null lists.
 */
@Data
@NoArgsConstructor
public class HomeResponse {

    private boolean success = true;
    private List<Video> banners = new ArrayList<>();
    private List<Section> sections = new ArrayList<>();
    private List<Episode> episodes = new ArrayList<>();
    private List<Generic> genres = new ArrayList<>();

    public HomeResponse(boolean success) {
        this.success = success;
    }

}
