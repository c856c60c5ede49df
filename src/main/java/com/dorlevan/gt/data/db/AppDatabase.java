package com.dorlevan.gt.data.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorlevan.gt.data.model.Recent;

import java.util.List;

/**
 * The DAO of db_recents: one recent per title, keyed by videoSubtitle, so inserting a title again
 * replaces its entry.
 */
@Dao
public interface AppDatabase {

    /**
     * The most recently watched first, at most limit of them.
     */
    @Query("SELECT * FROM recents ORDER BY date DESC LIMIT :limit")
    LiveData<List<Recent>> getRecents(int limit);

    @Query("SELECT * FROM recents WHERE videoSubtitle = :videoSubtitle")
    Recent getRecent(String videoSubtitle);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Recent recent);

    @Query("DELETE FROM recents WHERE videoSubtitle = :videoSubtitle")
    void delete(String videoSubtitle);
}
