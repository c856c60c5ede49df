package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Config;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A default instance reports success; config stays null until set.
 */
@Data
@NoArgsConstructor
public class ConfigResponse {

    private boolean success = true;
    private Config config;

    public ConfigResponse(boolean success) {
        this.success = success;
    }

}
