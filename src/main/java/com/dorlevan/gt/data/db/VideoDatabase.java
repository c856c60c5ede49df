package com.dorlevan.gt.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dorlevan.gt.data.model.Video;

/**
 * The favourites database, file "db_videos". AppComponent builds it once into instance.
 */
@Database(entities = {Video.class}, version = 1)
public abstract class VideoDatabase extends RoomDatabase {
    public static VideoDatabase instance;

    public abstract CacheDatabase videoDao();
}
