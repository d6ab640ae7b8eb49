/*
 * Creates threads from the platform's default factory. Each task is wrapped in a
 * MessageDispatchRunnable, and each thread is named from the prefix plus a running index.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory4 implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger();
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;

    public NamedThreadFactory4(String name) {
        this.namePrefix = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        MessageDispatchRunnable mdg = new MessageDispatchRunnable(runnable);
        Thread newThread = defaultFactory.newThread(mdg);
        // getAndIncrement starts the index at 0 and keeps it unique across concurrent callers;
        // with prefix worker, threads are named worker[0], worker[1], and so on.
        int counterValue = threadCounter.getAndIncrement();
        newThread.setName(namePrefix + "[" + counterValue + "]");
        return newThread;
    }
}
