/*
 * Provides one executor service bound to a Handler on the main looper. submit runs a task at once
 * when the caller is already on that looper and otherwise posts it, while execute always posts.
 * Every submit form is turned into a Callable and returned as a FutureTask. The service cannot be
 * shut down: the lifecycle queries report false and the shutdown methods throw
 * UnsupportedOperationException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class MainThreadExecutors {
    public static final MainThreadExecutorService mainThreadExecutor = new MainThreadExecutorService(new Handler(Looper.getMainLooper()));

    public static final class MainThreadExecutorService extends AbstractExecutorService {
        public final Handler handler;

        public MainThreadExecutorService(Handler handler) {
            this.handler = handler;
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public void shutdown() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Runnable> shutdownNow() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
            throw new UnsupportedOperationException();
        }

        @Override
        public Future<?> submit(Runnable runnable) {
            // null becomes the future's result, so get returns null once the runnable has
            // finished.
            return this.submit(runnable, (Object)null);
        }

        @Override
        public <T> Future<T> submit(Runnable runnable, T result) {
            return this.submit(Executors.callable(runnable, result));
        }

        @Override
        public <T> Future<T> submit(Callable<T> callable) {
            FutureTask task = new FutureTask(callable);
            // Run inline when already on the handler's thread, otherwise post it
            if (Looper.myLooper() == this.handler.getLooper()) {
                // When the task runs inline, the returned future is already done, and any
                // exception from the callable is held in the future instead of being thrown to the
                // caller.
                task.run();
            } else {
                this.handler.post(task);
            }

            return task;
        }

        @Override
        public void execute(Runnable runnable) {
            // Unlike submit, this posts even when called from the main thread, so the runnable
            // never runs inline.
            this.handler.post(runnable);
        }
    }
}
