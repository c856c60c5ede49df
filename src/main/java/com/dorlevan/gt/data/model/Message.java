package com.dorlevan.gt.data.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A titled message with an optional action (a link or a package name) and its button label.
 */
@Data
public class Message implements Serializable {
    private String title;
    private String message;
    private String action;
    private String actionTitle;
    private boolean enabled;
}
