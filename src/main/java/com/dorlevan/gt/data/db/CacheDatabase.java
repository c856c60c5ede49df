package com.dorlevan.gt.data.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorlevan.gt.data.model.Video;

import java.util.List;

/**
 * The DAO of db_videos: the favourite videos, keyed by video id.
 */
@Dao
public interface CacheDatabase {

    /**
     * The latest favourites first, at most limit of them.
     */
    @Query("SELECT * FROM videos ORDER BY rowid DESC LIMIT :limit")
    LiveData<List<Video>> getFavorites(int limit);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Video video);

    @Query("DELETE FROM videos WHERE id = :videoId")
    void delete(String videoId);
}
