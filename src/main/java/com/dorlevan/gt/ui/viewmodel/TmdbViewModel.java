/*
 * Holds a RemoteDataSource for the screens that use it and has no calls of its own.
 */
package com.dorlevan.gt.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dorlevan.gt.data.repository.RemoteDataSource;

public class TmdbViewModel extends ViewModel {
  public final RemoteDataSource repository;

  public TmdbViewModel(RemoteDataSource repository) {
    this.repository = repository;
  }
}
