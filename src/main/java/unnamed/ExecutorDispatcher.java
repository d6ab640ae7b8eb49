/*
 * Runs coroutine work on a given Executor. dispatch hands each Runnable to the executor; if the
 * executor rejects it, the coroutine's job is cancelled with the rejection as cause and the same
 * Runnable is then sent to CoroutineConstants.DEFAULT_DISPATCHER instead of being dropped. Two
 * instances are equal when they wrap the same executor object, and close shuts the executor down
 * only when it is an ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.JobKt;

public final class ExecutorDispatcher extends ExecutorCoroutineDispatcher implements ScheduledDispatch {
    public final Executor executor;

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The rejection is kept as the cause, so whoever sees the cancellation can trace it
            // back to the executor's refusal.
            CancellationException cancellation = new CancellationException("The task was rejected");
            cancellation.initCause(e);
            JobKt.cancel(coroutineContext, cancellation);
            CoroutineConstants.DEFAULT_DISPATCHER.dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares executors by identity, which matches hashCode below using
        // System.identityHashCode, so equal instances always hash alike.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        // A plain Executor has no shutdown method, so close does nothing for it.
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // Reading the field makes RemoveOnCancelPolicy initialize here, outside the try below, so
        // an error during that initialization is not swallowed.
        Method setter = RemoveOnCancelPolicy.setter;
        // on a scheduled pool, the reflected setter is invoked with true; any failure is ignored
        try {
            ScheduledThreadPoolExecutor scheduledExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledExecutor != null) {
                Method method = RemoveOnCancelPolicy.setter;
                // When the setter is null, no reflective call is made and the pool keeps its own
                // setting.
                if (method != null) {
                    method.invoke(scheduledExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {
        }
    }
}
