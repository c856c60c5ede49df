package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Tmdb;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A TMDB search page read by Gson: results become data. Gson keeps the default success.
 */
@Data
@NoArgsConstructor
public class TmdbResponse {

    private boolean success = true;
    @SerializedName("results")
    private List<Tmdb> data = new ArrayList<>();

    public TmdbResponse(boolean success) {
        this.success = success;
    }

}
