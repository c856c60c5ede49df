/*
 * Enumerates three action kinds: PLAY, CAST and DOWNLOAD, in order.
 */
package com.dorlevan.gt.data.enums;

public enum ActionType {
    PLAY,
    CAST,
    DOWNLOAD
}
