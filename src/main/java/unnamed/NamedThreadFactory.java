/*
 * Creates threads that all share one fixed name, with no counter, and run at maximum priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r, threadName);
        t.setPriority(Thread.MAX_PRIORITY);
        return t;
    }

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }
}
