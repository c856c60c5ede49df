// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.component.log.core.dispatch.worker;

import android.os.HandlerThread;
import com.bytedance.sdk.component.log.core.model.LogEvent;
import java.util.concurrent.PriorityBlockingQueue;

public class LogWriterThread extends HandlerThread {
    public volatile boolean running;

    /**
     * Always throws; the library's constructor returns a thread.
     */
    public LogWriterThread(PriorityBlockingQueue<LogEvent> queue) {
        super("LogWriterThread");
        throw new UnsupportedOperationException();
    }
}
