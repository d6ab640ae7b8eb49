package com.lansaro.approvalsdk.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one background thread that the SDK's network tasks run on, in the order given.
 */
public final class Executor {
    private static final Executor INSTANCE = new Executor();

    private final ExecutorService service = Executors.newSingleThreadExecutor();

    private Executor() {
    }

    public static Executor get() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        service.execute(task);
    }
}
