package com.dorlevan.gt.data.model;

import lombok.Data;

/**
 * A genre or collection: id, display name and slug. Equal when all three match.
 */
@Data
public class Generic {
    private String id;
    private String name;
    private String slug;
}
