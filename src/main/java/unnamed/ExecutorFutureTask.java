package unnamed;

import android.util.Log;

import java.util.concurrent.FutureTask;

/**
 * A SerialExecutor task. A task that throws hands its exception to the executor's handler, or
 * logs it when the executor has none; the future then holds the exception as usual.
 */
public final class ExecutorFutureTask<T> extends FutureTask<T> {
    public final SerialExecutor executor;

    public ExecutorFutureTask(SerialExecutor executor, Runnable runnable, T result) {
        super(runnable, result);
        this.executor = executor;
    }

    @Override
    protected final void setException(Throwable throwable) {
        Thread.UncaughtExceptionHandler handler = executor.listener;
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), throwable);
        } else {
            Log.e("GAv4", "MeasurementExecutor: job failed with " + throwable);
        }
        super.setException(throwable);
    }
}
