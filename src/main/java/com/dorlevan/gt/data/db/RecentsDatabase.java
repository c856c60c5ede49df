package com.dorlevan.gt.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dorlevan.gt.data.model.Recent;

/**
 * The recents database, file "db_recents". AppComponent builds it once into instance.
 */
@Database(entities = {Recent.class}, version = 1)
public abstract class RecentsDatabase extends RoomDatabase {
    public static RecentsDatabase instance;

    public abstract AppDatabase recentsDao();
}
