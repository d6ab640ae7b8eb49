/*
 * Implements WorkManager's TaskExecutor with two executors. One is a serial wrapper around the
 * supplied ExecutorService, which runs background commands one at a time in the order they are
 * submitted. The other queues commands onto the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MainThreadTaskExecutor implements TaskExecutor {
    /**
     * This is created during construction and bound to the main looper, whichever thread builds
     * this executor.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainThreadPoster mainExecutor = new MainThreadPoster();
    public final SerialExecutorImpl executor;

    public MainThreadTaskExecutor(ExecutorService executorService) {
        this.executor = new SerialExecutorImpl(executorService);
    }

    public final void executeOnTaskThread(Runnable command) {
        this.executor.execute(command);
    }

    @Override
    public final Executor getMainThreadExecutor() {
        return this.mainExecutor;
    }

    @Override
    public final SerialExecutorImpl getSerialTaskExecutor() {
        return this.executor;
    }

    public final class MainThreadPoster implements Executor {
        public MainThreadPoster() {
            super();
        }

        @Override
        public final void execute(Runnable command) {
            // The command is queued on the main looper, so it never runs inline, even when called
            // from the main thread.
            MainThreadTaskExecutor.this.mainHandler.post(command);
        }
    }
}
