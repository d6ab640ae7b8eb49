package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The name counter is the extended AtomicLong, so names stay unique even when several threads call
 * newThread at once.
 */
public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    private static final long serialVersionUID = -7789753024099756196L;

    public final String namePrefix;
    public final int priority;
    public final boolean nonBlocking;

    /**
     * Creates a thread factory with the given prefix, normal priority and plain threads.
     *
     * @param prefix thread name prefix.
     */
    public RxThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    /**
     * Creates a thread factory with the given prefix, priority and a flag whether created threads
     * should be {@link NamedThread} instances.
     *
     * @param prefix thread name prefix.
     * @param priority priority of the created threads.
     * @param nonBlocking whether to create {@link NamedThread} instances.
     */
    public RxThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.namePrefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override
    public Thread newThread(Runnable r) {
        // The counter is incremented before use, so the first thread is named "prefix-1", the next
        // "prefix-2".
        String name = namePrefix + '-' + incrementAndGet();
        Thread t;
        if (nonBlocking) {
            t = new NamedThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        // Every thread is a daemon, so threads from this factory never keep the JVM alive on their
        // own.
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + namePrefix + "]";
    }

    /**
     * Thread type created when the factory is non-blocking.
     */
    public static final class NamedThread extends Thread {
        public NamedThread(Runnable target, String name) {
            super(target, name);
        }
    }
}
