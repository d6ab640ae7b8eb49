/*
 * Blocking future for an image load that also serves as the load's listener and target. Load
 * callbacks set resolved or failed under the object's lock and wake waiters with notifyAll. The
 * get methods and waitForResult wait on the same lock and turn the final state into a value or an
 * exception. The requested size is fixed at construction and reported as soon as it is asked for,
 * and cancel can clear the attached request.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.NoTransition;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResultFuture<R> implements ImageFuture<R>, ImageLoadListener<R> {
    /**
     * The state flags and the result are read and written under this object's monitor; once
     * cancelled, resolved or failed is set, the future counts as done.
     */
    public boolean cancelled;
    public ImageLoadError exception;
    public boolean failed;
    public final int height;
    public R result;
    public boolean resolved;
    public LoadRequest request;
    public final int width;

    public static final class Loader {
    }

    static {
        // Creates and discards a Loader instance when the class loads.
        new Loader();
    }

    public ResultFuture(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    public final synchronized R waitForResult(Long l) throws ExecutionException, InterruptedException, TimeoutException {
        // Only an unfinished future must be waited on from a background thread; a finished one may
        // be read from any thread.
        if (!isDone() && !BitmapUtil.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        // Finished states are checked before any waiting, cancellation first.
        if (this.cancelled) {
            throw new CancellationException();
        }
        if (this.failed) {
            throw new ExecutionException(this.exception);
        }
        if (this.resolved) {
            return (R) this.result;
        }
        // A null timeout waits once, with no limit, until notified.
        if (l == null) {
            wait(0L);
        } else if (l.longValue() > 0) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            long jLongValue = l.longValue() + jCurrentTimeMillis;
            while (!isDone() && jCurrentTimeMillis < jLongValue) {
                wait(jLongValue - jCurrentTimeMillis);
                jCurrentTimeMillis = System.currentTimeMillis();
            }
        }
        // Thread.interrupted also clears the interrupt flag. After waiting, failure is checked
        // before cancellation, and a future that is still unfinished times out.
        if (!Thread.interrupted()) {
            if (this.failed) {
                throw new ExecutionException(this.exception);
            }
            if (this.cancelled) {
                throw new CancellationException();
            }
            if (this.resolved) {
                return (R) this.result;
            }
            throw new TimeoutException();
        }
        throw new InterruptedException();
    }

    @Override
    public final void getSize(SizeListener sizeListener) {
        // Reports the fixed constructor size at once, so the load does not wait for layout.
        sizeListener.onSizeReady(this.width, this.height);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final synchronized boolean onLoadFailed(ImageLoadError glideException) {
        // Records the error and wakes every waiting thread.
        this.failed = true;
        this.exception = glideException;
        notifyAll();
        return false;
    }

    @Override
    public final synchronized void onLoadFailedDrawable(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final synchronized boolean onResourceReady(Object resource) {
        // Stores the resource and wakes every waiting thread.
        this.resolved = true;
        this.result = (R) resource;
        notifyAll();
        return false;
    }

    @Override
    public final synchronized void onResourceReadyTransition(Object resource, NoTransition noTransition) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void removeCallback(SizeListener sizeListener) {
    }

    @Override
    public final synchronized LoadRequest getRequest() {
        return this.request;
    }

    @Override
    public final synchronized void setRequest(LoadRequest request) {
        this.request = request;
    }

    @Override
    public final boolean cancel(boolean z) {
        LoadRequest pendingRequest;
        synchronized (this) {
            // A future that has already finished cannot be cancelled, so this returns false.
            if (isDone()) {
                return false;
            }
            this.cancelled = true;
            notifyAll();
            pendingRequest = null;
            // When z is true, the attached request is detached under the lock and cleared after
            // leaving it.
            if (z) {
                pendingRequest = this.request;
                this.request = null;
            }
        }
        if (pendingRequest != null) {
            pendingRequest.clear();
        }
        return true;
    }

    @Override
    public final R get() throws InterruptedException, ExecutionException {
        try {
            // With no timeout, a TimeoutException is not expected, so it is rethrown as an
            // AssertionError.
            return waitForResult(null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final synchronized boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final synchronized boolean isDone() {
        return this.cancelled || this.resolved || this.failed;
    }

    @Override
    public final R get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // Converts the timeout to milliseconds, e.g. 2 seconds becomes 2000.
        return waitForResult(Long.valueOf(timeUnit.toMillis(j)));
    }
}
