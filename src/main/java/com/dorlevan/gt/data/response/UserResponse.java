package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.User;
import com.dorlevan.gt.data.model.Video;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A default instance reports success with no user; message carries the server's reason on failure.
 */
@Data
@NoArgsConstructor
public class UserResponse {

    private boolean success = true;
    private User user;
    private String message;
    /** The first page of the user's favoritos, minha_lista and vistos (account answer only). */
    private List<Video> favorites;
    private List<Video> myList;
    private List<Video> viewed;

    public UserResponse(boolean success) {
        this.success = success;
    }

}
