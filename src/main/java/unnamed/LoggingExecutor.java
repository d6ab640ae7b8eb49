/*
 * An executor that passes each task to a wrapped executor inside a runnable that catches and logs
 * any Exception the task throws. That exception then goes no further than the log.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class LoggingExecutor implements Executor {

    public final Executor _delegate;

    public LoggingExecutor(ExecutorService executorService) {
        _delegate = executorService;
    }

    @Override
    public final void execute(Runnable r) {
        _delegate.execute(new LoggingRunnable(r));
    }

    public static final class LoggingRunnable implements Runnable {

        public final Runnable task;

        public LoggingRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public final void run() {
            try {
                task.run();
            } catch (Exception e) {
                Log.e(CameraUpdates.createTag("Executor"), "Background execution failure.", e);
            }
        }
    }
}
