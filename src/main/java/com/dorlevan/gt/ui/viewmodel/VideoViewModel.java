package com.dorlevan.gt.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.repository.LoginCallback;
import com.dorlevan.gt.data.repository.PlayerCallback;
import com.dorlevan.gt.data.repository.VideoRepository;
import com.dorlevan.gt.data.response.PlayerResponse;

public class VideoViewModel extends ViewModel {
  public final VideoRepository repository;

  public VideoViewModel(VideoRepository repository) {
    this.repository = repository;
  }

  /**
   * Adds the video to the user's list, or removes it if it is there. The favourites are also kept
   * in db_videos, following the video's favourite flag before the toggle.
   */
  public LiveData<Boolean> updateUserList(String list, String userId, Video video) {
    MutableLiveData<Boolean> result = new MutableLiveData<>();
    repository.apiService.toggleStatus(list, userId, video.getId()).enqueue(new LoginCallback(repository, result));
    if (list.equals("favoritos")) {
      if (video.isFavorite()) {
        repository.favoriteDao.delete(video.getId());
      } else {
        // Stored videos are the local list, whose rows offer the remove button.
        video.setRecents(true);
        repository.favoriteDao.insert(video);
      }
    }
    return result;
  }

  /**
   * The player page of a video or episode ("FILME" or "SERIE").
   */
  public LiveData<PlayerResponse> loadVideo(String id, String type, boolean removeServer2, boolean refactorMp4UrlEnabled) {
    MutableLiveData<PlayerResponse> result = new MutableLiveData<>();
    repository.apiService.getPage("player", id, type, "").enqueue(new PlayerCallback(repository, removeServer2, result));
    return result;
  }
}
