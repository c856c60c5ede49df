/*
 * Lets screens record a Recent by passing it to the local data source's database insert.
 */
package com.dorlevan.gt.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.data.repository.LocalDataSource;

public class RecentsViewModel extends ViewModel {
  public final LocalDataSource repository;

  public RecentsViewModel(LocalDataSource repository) {
    this.repository = repository;
  }

  public void insert(Recent recent) {
    repository.database.insert(recent);
  }
}
