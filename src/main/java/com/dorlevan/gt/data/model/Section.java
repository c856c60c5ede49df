package com.dorlevan.gt.data.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A titled row of videos on the home screen. data starts empty and non-null.
 */
@Data
public class Section {
    private String title;
    private String text;
    private boolean card;
    private boolean loadMore;
    private int id;
    private List<Video> data = new ArrayList<>();
}
