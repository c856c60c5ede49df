/*
 * Room entity and Parcelable in one. writeToParcel and CREATOR move the same fourteen fields in
 * the same order and types: nine strings, two ints and three booleans as bytes. Any new parcelled
 * field must go at the same place in both. The @Ignore fields are neither stored nor parcelled, so
 * a Video read from a Parcel starts with empty episode and genre lists and a null synopsis.
 */
package com.dorlevan.gt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A film or series. Passed between screens as a Parcelable under "key-video" and stored as a
 * favourite in db_videos, keyed by its id. The episode list is neither stored nor parcelled.
 */
@Data
@Entity(tableName = "videos")
public class Video implements Parcelable {
    @PrimaryKey
    @NonNull
    private String id = "";
    private String tmdb;
    private String name;
    private String poster;
    private String backdrop;
    private String year;
    private String lang = "";
    private String type;
    private String trailerId;
    private int pages;
    private int seasonsCount;
    private boolean favorite;
    private boolean myList;
    private boolean recents;
    @Ignore
    private List<Episode> episodes = new ArrayList<>();
    /** The details page's synopsis and genres (neither stored nor parcelled). */
    @Ignore
    private String synopsis;
    @Ignore
    private List<Generic> genres = new ArrayList<>();

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tmdb);
        dest.writeString(name);
        dest.writeString(poster);
        dest.writeString(backdrop);
        dest.writeString(year);
        dest.writeString(lang);
        dest.writeString(type);
        dest.writeString(trailerId);
        dest.writeInt(pages);
        dest.writeInt(seasonsCount);
        // Each boolean travels as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeByte((byte) (myList ? 1 : 0));
        dest.writeByte((byte) (recents ? 1 : 0));
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            // Starting from the no-args constructor gives the unparcelled lists their empty
            // defaults.
            Video video = new Video();
            video.id = in.readString();
            video.tmdb = in.readString();
            video.name = in.readString();
            video.poster = in.readString();
            video.backdrop = in.readString();
            video.year = in.readString();
            video.lang = in.readString();
            video.type = in.readString();
            video.trailerId = in.readString();
            video.pages = in.readInt();
            video.seasonsCount = in.readInt();
            video.favorite = in.readByte() != 0;
            video.myList = in.readByte() != 0;
            video.recents = in.readByte() != 0;
            return video;
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
