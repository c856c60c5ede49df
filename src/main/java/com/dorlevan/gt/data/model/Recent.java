package com.dorlevan.gt.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

import lombok.Data;

/**
 * A recently watched film or series in db_recents. Callers look recents up and delete them by
 * videoSubtitle (the series name, or the film's own name), so it is the key and each title keeps
 * one entry. An empty episodeId marks a film.
 */
@Data
@Entity(tableName = "recents")
public class Recent {
    private String videoId;
    private String videoTitle;
    @PrimaryKey
    @NonNull
    private String videoSubtitle = "";
    private String videoBackdrop;
    private String episodeId;
    private long date;

    public static Recent fromVideo(Video video) {
        Recent recent = new Recent();
        recent.videoId = video.getId();
        recent.videoTitle = video.getName();
        recent.videoSubtitle = video.getName();
        recent.videoBackdrop = video.getBackdrop();
        recent.episodeId = "";
        recent.date = new Date().getTime();
        return recent;
    }

    public static Recent fromEpisode(Episode episode) {
        Recent recent = new Recent();
        recent.videoId = episode.getSerieId();
        recent.videoTitle = episode.getName();
        recent.videoSubtitle = episode.getSerieName();
        recent.videoBackdrop = episode.getSerieBackdrop();
        recent.episodeId = episode.getId();
        recent.date = new Date().getTime();
        return recent;
    }
}
