/*
 * Supplies one process-wide thread pool through getInstance, built on ThreadPoolExecutor with ten
 * core threads, up to twenty-five in all, a bounded queue, a thread factory that numbers its
 * threads, and a rejection handler for overflow. Idle threads above the core count end after ten
 * seconds without work.
 */
package com.syvitia.quickride.androidapp.startup.threadpool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.LoggingRejectedExecutionHandler;

public class QuickRideThreadPoolExecutor extends ThreadPoolExecutor {
    private static final int CORE_POOL_SIZE = 10;
    private static final int MAXIMUM_POOL_SIZE = 25;
    private static final int KEEP_ALIVE_SECONDS = 10;
    /**
     * Holds at most 100 waiting tasks. Under ThreadPoolExecutor rules, once 10 threads are busy
     * new tasks wait here. Extra threads, up to 25, start only after all 100 slots are full, and a
     * task arriving past that goes to the rejection handler.
     */
    public static final LinkedBlockingQueue workQueue = new LinkedBlockingQueue(100);
    public static final LoggingRejectedExecutionHandler rejectedExecutionHandler = new LoggingRejectedExecutionHandler();
    public static final AsyncTaskThreadFactory threadFactory = new AsyncTaskThreadFactory();
    public static volatile QuickRideThreadPoolExecutor instance = null;
    public static final Object instanceLock = new Object();

    /**
     * Double-checked locking: the volatile read skips the lock once the pool exists, and the
     * second check inside the lock stops two racing callers from each building a pool.
     */
    public static QuickRideThreadPoolExecutor getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new QuickRideThreadPoolExecutor();
                }
            }
        }
        return instance;
    }

    public QuickRideThreadPoolExecutor() {
        super(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, workQueue, threadFactory, rejectedExecutionHandler);
    }

    // Names pool threads "QuickRide AsyncTask Thread #n".
    private static class AsyncTaskThreadFactory implements ThreadFactory {
        /**
         * Starts at 1, so threads are numbered 1, 2, 3 in creation order; the atomic increment
         * keeps the numbers unique when threads are created concurrently.
         */
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public final Thread newThread(Runnable r) {
            return new Thread(r, "QuickRide AsyncTask Thread #" + threadNumber.getAndIncrement());
        }
    }
}
