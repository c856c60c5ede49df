package com.dorlevan.gt.data.model;

import lombok.Data;

/**
 * The logged-in account, kept as JSON by UserUtils. A fresh instance has a null id.
 */
@Data
public class User {
    private String id;
    private String displayName;
    private String date;
    private int points;
}
