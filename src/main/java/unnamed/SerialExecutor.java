package unnamed;

import android.util.Log;

import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor extends ThreadPoolExecutor {
    public final AnalyticsManager listener;

    public SerialExecutor(AnalyticsManager analyticsManager) {
        // At most one thread and an unbounded queue, so tasks run one at a time in submission
        // order. The idle thread ends after a minute.
        super(1, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue());
        this.listener = analyticsManager;
        setThreadFactory(runnable -> new PriorityThread(runnable, "GAThread"));
        allowCoreThreadTimeOut(true);
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T t) {
        return new FutureTask<T>(runnable, t) {
            @Override
            protected void setException(Throwable th) {
                // A failed task goes to the manager's handler, or to the log when none is set.
                Thread.UncaughtExceptionHandler handler = listener.uncaughtExceptionHandler;
                if (handler != null) {
                    handler.uncaughtException(Thread.currentThread(), th);
                } else {
                    Log.e("GAv4", "MeasurementExecutor: job failed with " + th);
                }
                super.setException(th);
            }
        };
    }
}
