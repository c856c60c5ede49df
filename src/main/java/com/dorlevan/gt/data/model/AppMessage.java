package com.dorlevan.gt.data.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A dialog message with an action link. force keeps the app from going on after the action.
 */
@Data
public class AppMessage implements Serializable {
    private String title;
    private String message;
    private String actionUrl;
    private String actionTitle;
    private String newVersion;
    private boolean cancelable;
    private boolean force;
    private boolean update;
}
