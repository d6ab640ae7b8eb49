/*
 * Holds one LottieResult computed by a callable, either synchronously in the constructor or on a
 * shared cached thread pool. Storing the result posts a RunnableDispatcher to the main-thread
 * handler. Listener sets keep insertion order and are changed under the instance lock. A failure
 * listener added after a failed result is called at once and is also kept.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class ResultTask<T> {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public final LinkedHashSet<ResultTaskListener<T>> successListeners;
    public final LinkedHashSet<ResultTaskListener<Throwable>> failureListeners;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so that a result written on a pool thread is seen by addFailureListener and the
     * other threads that read it.
     */
    public volatile LottieResult<T> result = null;

    public final class ResultFutureTask extends FutureTask<LottieResult<T>> {
        public ResultFutureTask(Callable<LottieResult<T>> callable) {
            super(callable);
        }

        @Override
        public final void done() {
            ResultTask<T> resultTask = ResultTask.this;
            // A cancelled task never sets a result.
            if (isCancelled()) {
                return;
            }
            try {
                // get does not block here because done runs after completion.
                resultTask.setResult(get());
            } catch (InterruptedException | ExecutionException e) {
                // A failure from the callable arrives wrapped in ExecutionException, so the stored
                // exception is the wrapper rather than its cause.
                resultTask.setResult(new LottieResult<>(e));
            }
        }
    }

    public ResultTask(Callable<LottieResult<T>> callable, boolean runNow) {
        this.successListeners = new LinkedHashSet<>(1);
        this.failureListeners = new LinkedHashSet<>(1);
        // When true, the callable runs on the constructing thread, and any Throwable becomes a
        // failure result.
        if (runNow) {
            try {
                setResult(callable.call());
            } catch (Throwable th) {
                setResult(new LottieResult<>(th));
            }
        } else {
            EXECUTOR.execute(new ResultFutureTask(callable));
        }
    }

    public ResultTask() {
        // Always throws NullPointerException, so this constructor cannot build a task.
        throw null;
    }

    public final synchronized void addFailureListener(ResultTaskListener<Throwable> listener) {
        Throwable th;
        LottieResult<T> lottieResult = this.result;
        if (lottieResult != null && (th = lottieResult.exception) != null) {
            listener.onResult(th);
        }
        this.failureListeners.add(listener);
    }

    public final synchronized void notifySuccessListeners(T t) {
        // Iterates over a copy, so listeners that add or remove listeners on this thread do not
        // break the loop.
        Iterator it = new ArrayList(this.successListeners).iterator();
        while (it.hasNext()) {
            ((ResultTaskListener) it.next()).onResult(t);
        }
    }

    public final synchronized void removeFailureListener(ResultTaskListener<Throwable> listener) {
        this.failureListeners.remove(listener);
    }

    public final void setResult(LottieResult<T> lottieResult) {
        if (this.result == null) {
            this.result = lottieResult;
            this.mainHandler.post(new RunnableDispatcher(this, 10));
            return;
        }
        // A second result is refused, for example when both the constructor and done attempt to
        // set one.
        throw new IllegalStateException("A task may only be set once.");
    }
}
