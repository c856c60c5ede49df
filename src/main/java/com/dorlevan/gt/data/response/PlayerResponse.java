package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Option;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A default instance reports success with an empty player.
 */
@Data
@NoArgsConstructor
public class PlayerResponse {

    private boolean success = true;
    private Player player = new Player();

    public PlayerResponse(boolean success) {
        this.success = success;
    }

    /**
     * What to play: the title shown, the sources to choose from and the next episode's id (empty
     * for a film or the last episode).
     */
    @Data
    public static class Player {
        private String title;
        private String nextEpisodeId;
        private List<Option> options = new ArrayList<>();
    }

}
