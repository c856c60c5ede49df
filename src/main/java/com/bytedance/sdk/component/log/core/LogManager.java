/*
 * Keeps one shared priority queue of log events and a background writer thread that drains it. The
 * constructor builds the queue with a comparator that orders events by priority, then by the
 * attached AdEvent timestamp, then by its sequence. start() creates and launches a LogWriterThread
 * on that queue when none is alive. stop() clears pending handler callbacks, tells the thread to
 * finish and drops the reference, so a later start() builds a new one. Queued events stay in the
 * queue across a stop and restart.
 */
package com.bytedance.sdk.component.log.core;

import android.os.Handler;

import com.bytedance.sdk.component.log.core.stats.LogCounters;
import com.bytedance.sdk.component.log.core.dispatch.worker.LogWriterThread;
import com.bytedance.sdk.component.log.core.model.LogEvent;
import com.bytedance.sdk.openadsdk.event.AdEvent;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class LogManager {

    /**
     * Created once when the class loads; the constructor is still public, so other managers with
     * their own queues can also be made.
     */
    public static final LogManager instance = new LogManager();   // 默认实例
    /**
     * The head is the smallest event by the comparator below, so lower priority values leave
     * first; this same queue is handed to every writer thread that start() creates.
     */
    public final PriorityBlockingQueue<LogEvent> eventQueue;      // 日志事件优先级队列
    /**
     * Only read by stop(), which skips the callback cleanup when it is null.
     */
    public Handler handler;                                        // Handler
    public LogWriterThread writerThread;                          // 日志写入线程
    public volatile boolean enabled;                               // 是否启用
    public volatile boolean running;                               // 是否运行中
    public static final LogCounters stats = new LogCounters();     // 统计计数器

    static {
        new AtomicInteger(0);  // 创建后未被使用的计数器
    }

    public static final long startTime = System.currentTimeMillis();  // 启动时间

    // 构造函数
    public LogManager() {
        Comparator<LogEvent> comparator = new Comparator<LogEvent>() {  // 优先级比较器
            public int compare(LogEvent event1, LogEvent event2) {
                // Ties on priority fall through to time ordering. A null payload counts as
                // timestamp and sequence 0, and a non-null payload that is not an AdEvent throws
                // ClassCastException.
                int priorityDiff = event1.getPriority() - event2.getPriority();  // 优先级差值
                if (priorityDiff == 0) {                               // 优先级相同
                    long timestamp1 = 0L;                              // 时间戳1
                    long sequence1 = 0L;                               // 序列号1
                    if (event1.getData() != null) {
                        timestamp1 = ((AdEvent) event1.getData()).timestamp;
                        sequence1 = ((AdEvent) event1.getData()).sequence;
                    }

                    long timestamp2 = 0L;                              // 时间戳2
                    long sequence2 = 0L;                               // 序列号2
                    if (event2.getData() != null) {
                        timestamp2 = ((AdEvent) event2.getData()).timestamp;
                        sequence2 = ((AdEvent) event2.getData()).sequence;
                    }

                    long timeDiff = 0L;                                 // 时间差
                    // If either timestamp is 0 the events compare equal. Example: timestamps 1000
                    // and 1500 give -500, so event1 sorts first.
                    if (timestamp1 != 0L && timestamp2 != 0L) {        // 两个时间戳都不为0
                        timeDiff = timestamp1 - timestamp2;            // 计算时间差
                        // Gaps wider than the int range return 0, so the int cast below cannot
                        // wrap and flip the sign.
                        if (Math.abs(timeDiff) > Integer.MAX_VALUE) {        // 时间差过大
                            return 0;
                        }

                        if (timeDiff == 0L) {                          // 时间戳相同
                            priorityDiff = 0;
                            // Equal timestamps fall back to sequence numbers, but only when both
                            // are nonzero; otherwise the events compare equal.
                            if (sequence1 == 0L || sequence2 == 0L) {  // 序列号为0
                                return 0;
                            }

                            timeDiff = sequence1 - sequence2;          // 计算序列号差值
                        }
                    }

                    priorityDiff = (int) timeDiff;                     // 转换为int
                } else {
                    priorityDiff = event1.getPriority() - event2.getPriority();  // 优先级差值
                }

                return priorityDiff;
            }
        };

        // The initial capacity of 8 only sizes the backing array; the queue grows without bound.
        this.eventQueue = new PriorityBlockingQueue<LogEvent>(8, comparator);  // 初始化队列
        this.running = false;                                                   // 初始未运行
        this.enabled = false;                                                   // 初始未启用
    }

    // 写入线程不存在或已退出时重新启动
    public synchronized void start() {
        // Synchronized, so two callers cannot both see no live thread and start two writers on the
        // same queue. Any Throwable while creating or starting the thread is caught, so start()
        // never throws.
        try {
            if (writerThread == null || !writerThread.isAlive()) {
                androidx.appcompat.c.q("restart Log");
                writerThread = new LogWriterThread(eventQueue);
                writerThread.start();
            }
        } catch (Throwable e) {
            // 记录异常信息
            androidx.appcompat.c.q(e.getMessage());
        }
    }

    // 停止写入线程
    public void stop() {
        // Does nothing when no writer exists or it has already exited.
        if (writerThread != null && writerThread.isAlive()) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);  // 清理所有回调
            }

            // This flag belongs to the thread object and is separate from this manager's own
            // running field.
            writerThread.running = false;       // 停止写入线程
            writerThread.quitSafely();          // 安全退出线程
            // Clearing the field lets the next start() build a fresh thread on the same queue.
            writerThread = null;                // 清空引用
        }
    }
}
