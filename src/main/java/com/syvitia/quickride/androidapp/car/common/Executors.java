/*
 * Sets up two shared executors once, during static initialization. BACKGROUND_EXECUTOR is one
 * worker thread wrapped as a Guava ListeningExecutorService, so submitted tasks run one at a time
 * in order and return ListenableFutures. UI_EXECUTOR is whatever MainThreadExecutors holds when
 * this class loads.
 */
package com.syvitia.quickride.androidapp.car.common;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.MainThreadExecutors;

public abstract class Executors {
    public static final ExecutorService UI_EXECUTOR;
    public static final ListeningExecutorService BACKGROUND_EXECUTOR;

    static {
        new ThreadFactoryBuilder();
        // Checks that the thread name format is valid
        String.format(Locale.ROOT, "places-demo-%d", 0);
        ThreadFactory threadFactory = java.util.concurrent.Executors.defaultThreadFactory();
        // Threads are named "places-demo-0", "places-demo-1" and so on from the format. The
        // default factory creates the actual threads, which are non-daemon, and a replacement
        // thread takes the next number.
        ExecutorService executorService = java.util.concurrent.Executors.newSingleThreadExecutor(new ThreadFactoryBuilder().setNameFormat("places-demo-%d").setThreadFactory(threadFactory).build());
        ListeningExecutorService listeningExecutor;
        // The JDK single-thread executor is neither listening nor scheduled, so the
        // plain listening decorator branch is the one taken.
        if (executorService instanceof ListeningExecutorService) {
            listeningExecutor = (ListeningExecutorService) executorService;
        } else if (executorService instanceof ScheduledExecutorService) {
            listeningExecutor = MoreExecutors.listeningDecorator((ScheduledExecutorService)executorService);
        } else {
            listeningExecutor = MoreExecutors.listeningDecorator(executorService);
        }

        BACKGROUND_EXECUTOR = listeningExecutor;
        // The field is copied once at class load, so later changes to the source field are not
        // seen here.
        UI_EXECUTOR = MainThreadExecutors.mainThreadExecutor;
    }
}
