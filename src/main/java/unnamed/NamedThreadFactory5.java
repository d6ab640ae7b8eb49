/*
 * Makes threads from the JDK default factory, wrapping each task in PriorityRunnableWrapper and
 * naming the thread prefix plus counter, e.g. prefix "io-" with counter 3 gives io-3.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory5 implements ThreadFactory {
    public final String namePrefix;
    public final AtomicLong threadCounter;

    public NamedThreadFactory5(String namePrefix2, AtomicLong threadCounter2) {
        this.namePrefix = namePrefix2;
        this.threadCounter = threadCounter2;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread t = Executors.defaultThreadFactory().newThread(new PriorityRunnableWrapper(runnable));
        // getAndIncrement hands out the current value then raises it, so threads sharing one
        // counter never get the same number.
        t.setName(this.namePrefix + this.threadCounter.getAndIncrement());
        return t;
    }
}
