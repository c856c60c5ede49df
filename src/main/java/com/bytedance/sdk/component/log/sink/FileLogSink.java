/*
 * Subclass of c with no members of its own; it passes the config and queue straight to c.
 */
package com.bytedance.sdk.component.log.sink;

import androidx.appcompat.view.menu.c;

import com.bytedance.sdk.component.log.core.model.config.LogConfig;

import java.util.Queue;

public class FileLogSink extends c {
    public FileLogSink(LogConfig config, Queue<String> logQueue) {
        super(config, logQueue);
    }
}
