/*
 * Wraps a ScheduledExecutorService so that every scheduled job returns a future built on this
 * code's own result types. Each schedule method wraps the work in a task object, hands that task
 * to the delegate, and returns a ScheduledTaskFuture that pairs the task, which supplies
 * completion and results, with the delegate's ScheduledFuture, which supplies timing and
 * cancellation of the pending run. One-shot jobs use CallableTask, periodic jobs use
 * RunnableTaskFuture.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ForwardingScheduledExecutor
        extends DelegatingExecutorService implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ForwardingScheduledExecutor(ScheduledExecutorService delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // Executors.callable adapts the Runnable to a Callable that returns null, so both one-shot
        // overloads share CallableTask.
        CallableTask t = new CallableTask<>(Executors.callable(command, null));
        ScheduledFuture<?> task = delegate.schedule(t, delay, unit);
        return new ScheduledTaskFuture<>(t, task);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        CallableTask<V> task = new CallableTask<>(callable);

        ScheduledFuture<?> s = delegate.schedule(task, delay, unit);

        return new ScheduledTaskFuture<V>(task, s);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command,
            long initialDelay, long period, TimeUnit unit) {
        RunnableTaskFuture task = new RunnableTaskFuture(command);
        // The wrapper itself is what the delegate repeats, so each run goes through
        // RunnableTaskFuture.run.
        ScheduledFuture<?> scheduled = delegate.scheduleAtFixedRate(task, initialDelay, period, unit);
        return new ScheduledTaskFuture<>(task, scheduled);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command,
            long initialDelay, long delay, TimeUnit unit) {
        RunnableTaskFuture task = new RunnableTaskFuture(command);

        ScheduledFuture<?> scheduled = delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit);

        return new ScheduledTaskFuture<>(task, scheduled);
    }

    // Runs the task repeatedly; it only completes when the task throws.
    public static final class RunnableTaskFuture extends AbstractLiveResult.TrustedResult<Void> implements Runnable {
        public final Runnable task;

        public RunnableTaskFuture(Runnable runnable) {
            Objects.requireNonNull(runnable);
            task = runnable;
        }


        @Override
        public String pendingToString() {
            return "task=[" + task + "]";
        }

        @Override
        public void run() {
            // A failure is recorded on the future before rethrowing, so callers see the exception
            // and the delegate, which stops repeating a periodic task once a run throws, ends the
            // schedule; a throwable that throwIfUnchecked does not rethrow is wrapped in
            // RuntimeException.
            try {
                task.run();
            } catch (Throwable t) {
                setException(t);
                ThrowableUtils.throwIfUnchecked(t);
                throw new RuntimeException(t);
            }
        }
    }

    public static final class ScheduledTaskFuture<V> extends ForwardingResult.ForwardingDelegate<V> implements ScheduledFuture<V> {
        public final ScheduledFuture<?> delegateFuture;

        public ScheduledTaskFuture(AbstractLiveResult listenableDelegate, ScheduledFuture<?> scheduledDelegate) {
            super(listenableDelegate);
            this.delegateFuture = scheduledDelegate;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // The delegate's pending run is cancelled only when this future actually became
            // cancelled, so cancelling an already finished future leaves the delegate untouched.
            boolean superReturn = super.cancel(mayInterruptIfRunning);
            if (superReturn) {
                delegateFuture.cancel(mayInterruptIfRunning);
            }
            return superReturn;
        }

        @Override
        public long getDelay(TimeUnit timeUnit) {
            // Delay and ordering come from the delegate's schedule, not from the task.
            return delegateFuture.getDelay(timeUnit);
        }

        @Override
        public int compareTo(Delayed delayed) {
            return delegateFuture.compareTo(delayed);
        }
    }
}
