package com.dorlevan.gt.data.response;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * message answers a reward; text and enable set the points button.
 */
@Data
@NoArgsConstructor
public class PointsResponse {

    private boolean success = true;
    private String message;
    private String text;
    private boolean enable;

    public PointsResponse(boolean success) {
        this.success = success;
    }

}
