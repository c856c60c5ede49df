package com.dorlevan.gt.data.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * One TMDB search result, read by Gson. Films carry title and release_date, series name and
 * first_air_date. type ("movie" or "tv") is set after parsing.
 */
@Data
public class Tmdb {
    private String id;
    private String title;
    private String name;
    @SerializedName("poster_path")
    private String poster;
    @SerializedName("first_air_date")
    private String year;
    @SerializedName("release_date")
    private String releaseDate;
    private String type;
}
