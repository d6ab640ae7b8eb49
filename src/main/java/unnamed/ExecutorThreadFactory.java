package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates the SerialExecutor's background-priority threads, numbered in creation order
 * ("measurement-1", "measurement-2", ...).
 */
public final class ExecutorThreadFactory implements ThreadFactory {
    public static final AtomicInteger threadCount = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, "measurement-" + threadCount.incrementAndGet());
    }
}
