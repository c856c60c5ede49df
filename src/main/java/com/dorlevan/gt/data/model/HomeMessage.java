package com.dorlevan.gt.data.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A banner on the home screen. The all-args constructor takes fields in declared order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeMessage {
    private String message;
    private String action;
    private String link;
    private String bgColor;
    private String textColor;
    private boolean actionEnabled;
    private boolean closeEnabled;
}
