/*
 * A thread pool capped at one thread that runs tasks one at a time, in submission order, from an
 * unbounded queue. Its threads come from ExecutorThreadFactory, and its tasks are wrapped as
 * ExecutorFutureTask.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor extends ThreadPoolExecutor {
    public final Thread.UncaughtExceptionHandler listener;

    public SerialExecutor(Thread.UncaughtExceptionHandler exceptionHandler) {
        super(1, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue());
        this.listener = exceptionHandler;
        setThreadFactory(new ExecutorThreadFactory());
        // Lets the single thread end after one idle minute, and a new thread is started for the
        // next task.
        allowCoreThreadTimeOut(true);
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T t) {
        return new ExecutorFutureTask(this, runnable, t);
    }
}
