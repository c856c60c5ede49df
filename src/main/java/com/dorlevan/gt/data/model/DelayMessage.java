/*
 * Carries a delayed message's texts, link, delay and flags; Lombok adds accessors, an empty
 * constructor and an all-fields constructor in declared field order.
 */
package com.dorlevan.gt.data.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DelayMessage {
    private String title;
    private String message;
    private String button;
    private String url;
    private String youtubeId;
    private long delayMs;
    private boolean cancelable;
    private boolean enable;
}
