/*
 * Holds a flat set of independent AtomicLong counters, each starting at zero, for task, queue,
 * byte, network, cache, database, frame, lock, thread and file statistics. LogManager keeps one
 * static instance, so that set of counters is shared process-wide and can be changed from several
 * threads without locking.
 */
package com.bytedance.sdk.component.log.core.stats;

import java.util.concurrent.atomic.AtomicLong;

public class LogCounters {
    /**
     * Each counter stands alone; no code here keeps any relation between them, such as started
     * never exceeding created.
     */
    public AtomicLong taskCreated = new AtomicLong(0L);
    public AtomicLong taskStarted = new AtomicLong(0L);
    public AtomicLong taskCompleted = new AtomicLong(0L);
    public AtomicLong taskFailed = new AtomicLong(0L);
    public AtomicLong taskCancelled = new AtomicLong(0L);
    public AtomicLong taskRetried = new AtomicLong(0L);
    public AtomicLong taskSkipped = new AtomicLong(0L);
    public AtomicLong taskTimedOut = new AtomicLong(0L);
    public AtomicLong taskQueued = new AtomicLong(0L);
    public AtomicLong taskDequeued = new AtomicLong(0L);
    /**
     * Byte totals are kept as long sums and hold values up to Long.MAX_VALUE before wrapping.
     */
    public AtomicLong bytesIn = new AtomicLong(0L);
    public AtomicLong bytesOut = new AtomicLong(0L);
    public AtomicLong requestCount = new AtomicLong(0L);
    public AtomicLong responseCount = new AtomicLong(0L);
    public AtomicLong connectCount = new AtomicLong(0L);
    public AtomicLong disconnectCount = new AtomicLong(0L);
    public AtomicLong pingCount = new AtomicLong(0L);
    public AtomicLong pongCount = new AtomicLong(0L);
    public AtomicLong cacheHits = new AtomicLong(0L);
    public AtomicLong cacheMisses = new AtomicLong(0L);
    public AtomicLong cacheEvictions = new AtomicLong(0L);
    public AtomicLong dbReads = new AtomicLong(0L);
    public AtomicLong dbWrites = new AtomicLong(0L);
    public AtomicLong dbErrors = new AtomicLong(0L);
    public AtomicLong netErrors = new AtomicLong(0L);
    public AtomicLong netRetries = new AtomicLong(0L);
    public AtomicLong frameCount = new AtomicLong(0L);
    public AtomicLong frameDrops = new AtomicLong(0L);
    public AtomicLong frameErrors = new AtomicLong(0L);
    public AtomicLong lockWaits = new AtomicLong(0L);
    public AtomicLong lockTimeouts = new AtomicLong(0L);
    public AtomicLong threadSpawns = new AtomicLong(0L);
    public AtomicLong threadJoins = new AtomicLong(0L);
    public AtomicLong threadIdles = new AtomicLong(0L);
    public AtomicLong pollCount = new AtomicLong(0L);
    public AtomicLong pollMisses = new AtomicLong(0L);
    public AtomicLong offerCount = new AtomicLong(0L);
    public AtomicLong offerRejects = new AtomicLong(0L);
    /**
     * Both water marks start at 0 like every other counter, since no initializer here seeds them
     * differently.
     */
    public AtomicLong sizeHighWater = new AtomicLong(0L);
    public AtomicLong sizeLowWater = new AtomicLong(0L);
    public AtomicLong batchCount = new AtomicLong(0L);
    public AtomicLong batchSize = new AtomicLong(0L);
    public AtomicLong flushCount = new AtomicLong(0L);
    public AtomicLong flushErrors = new AtomicLong(0L);
    public AtomicLong syncCount = new AtomicLong(0L);
    public AtomicLong syncErrors = new AtomicLong(0L);
    public AtomicLong openCount = new AtomicLong(0L);
    public AtomicLong closeCount = new AtomicLong(0L);
    public AtomicLong seekCount = new AtomicLong(0L);
    public AtomicLong readCount = new AtomicLong(0L);
    public AtomicLong writeCount = new AtomicLong(0L);
    public AtomicLong deleteCount = new AtomicLong(0L);
    public AtomicLong renameCount = new AtomicLong(0L);
    public AtomicLong copyCount = new AtomicLong(0L);
    public AtomicLong scanCount = new AtomicLong(0L);
    public AtomicLong indexCount = new AtomicLong(0L);
    public AtomicLong mergeCount = new AtomicLong(0L);
    public AtomicLong splitCount = new AtomicLong(0L);
    public AtomicLong compactCount = new AtomicLong(0L);

    /**
     * The empty constructor relies on the field initializers, so each new LogCounters starts with
     * every counter at zero and shares no counter with other instances.
     */
    public LogCounters() {
    }
}
