package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.db.AppDatabase;

public class LocalDataSource {
  public final AppDatabase database;

  public LocalDataSource(AppDatabase database) {
    this.database = database;
  }
}
