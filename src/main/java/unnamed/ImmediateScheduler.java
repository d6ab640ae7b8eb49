/*
 * Runs RxJava work on the calling thread instead of a thread pool. A direct call runs the task at
 * once, or blocks the caller for the delay and then runs it. Each worker keeps a priority queue
 * ordered by due time and then by arrival number. Only the thread that raises the wip counter from
 * zero drains that queue, so tasks scheduled by nested or concurrent calls are queued and run by
 * that drainer. Delayed tasks are wrapped so that the draining thread sleeps until they are due.
 */
package unnamed;

import io.reactivex.Scheduler;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;

public final class ImmediateScheduler extends Scheduler {

    public static final int INITIAL_COUNTER = 0;

    static {
        new ImmediateScheduler();
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable) {
        // The task has already finished when this returns, so the returned handle has nothing left
        // to cancel.
        runnable.run();
        return EmptyResource.INSTANCE;
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        try {
            // Blocks the caller for the whole delay; TimeUnit.sleep returns at once for a zero or
            // negative delay.
            unit.sleep(delay);
            runnable.run();
        } catch (InterruptedException e) {
            // On interrupt the interrupt flag is restored, the error is reported, and the task is
            // skipped.
            Thread.currentThread().interrupt();
            ErrorReporter.onError(e);
        }
        return EmptyResource.INSTANCE;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new QueueWorker();
    }

    public static final class QueueWorker extends Scheduler.Worker {

        public volatile boolean disposed;
        /**
         * counter gives each task its arrival number for tie-breaking; wip counts drain requests,
         * and zero means no thread is draining.
         */
        public final AtomicInteger counter = new AtomicInteger();
        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue();
        public final AtomicInteger wip = new AtomicInteger();

        public final class RemoveFromQueueTask implements Runnable {

            public final TimedRunnable timed;

            public RemoveFromQueueTask(TimedRunnable timedRunnable) {
                this.timed = timedRunnable;
            }

            @Override
            public final void run() {
                this.timed.disposed = true;
                QueueWorker.this.queue.remove(this.timed);
            }
        }

        @Override
        public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
            // Due time is the clock in milliseconds plus the delay in milliseconds, because
            // converting milliseconds to milliseconds leaves the clock reading unchanged. For
            // example, a clock of 1000 and a delay of 2 seconds give 3000.
            long millisOfDelay = timeUnit2.convert(System.currentTimeMillis(), timeUnit2) + timeUnit.toMillis(delay);
            return enqueue(new SleepingRunnable(runnable, this, millisOfDelay), millisOfDelay);
        }

        @Override
        public final Disposable schedule(Runnable runnable) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long now = timeUnit.convert(System.currentTimeMillis(), timeUnit);
            return enqueue(runnable, now);
        }

        public final Disposable enqueue(Runnable runnable, long execTime) {
            Disposable resource;
            // After dispose, new tasks are dropped without being queued.
            if (this.disposed) {
                return EmptyResource.INSTANCE;
            }
            TimedRunnable timed = new TimedRunnable(runnable, Long.valueOf(execTime), this.counter.incrementAndGet());
            this.queue.add(timed);
            // Only the caller that raises wip from zero drains the queue. Any other caller returns
            // at once with a handle that can remove its task before it runs.
            if (this.wip.getAndIncrement() == 0) {
                int missed = 1;
                do {
                    if (this.disposed) {
                        this.queue.clear();
                        resource = EmptyResource.INSTANCE;
                        break;
                    }
                    TimedRunnable poll = this.queue.poll();
                    if (poll == null) {
                        // Subtracting the requests already seen lets the loop exit only when no
                        // enqueue came in meanwhile. Example: a nested schedule raises wip from 1
                        // to 2; the first empty poll lowers it to 1 and the loop polls again, and
                        // the next empty poll lowers it to 0 and the loop exits.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            resource = EmptyResource.INSTANCE;
                            break;
                        }
                    } else if (!poll.disposed) {
                        poll.run.run();
                    }
                } while (true);
            } else {
                resource = new RunnableResource(new RemoveFromQueueTask(timed));
            }
            // The drainer gets an empty handle because its own task has already run, or been
            // cleared, when the loop exits.
            return resource;
        }

        @Override
        public final void dispose() {
            this.disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }

    /**
     * Holds a delayed task until execTime, sleeping on the draining thread, which also holds up
     * every other queued task during the wait.
     */
    public static final class SleepingRunnable implements Runnable {

        public final Runnable delegate;
        public final long execTime;
        public final QueueWorker worker;

        public SleepingRunnable(Runnable runnable, QueueWorker queueWorker, long execTime) {
            this.delegate = runnable;
            this.worker = queueWorker;
            this.execTime = execTime;
        }

        @Override
        public final void run() {
            if (!worker.disposed) {
                QueueWorker queueWorker = this.worker;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                queueWorker.getClass();
                long now = timeUnit.convert(System.currentTimeMillis(), timeUnit);
                // When the due time has already passed, the task runs without sleeping.
                if (this.execTime > now) {
                    long diff = this.execTime - now;
                    if (diff > 0) {
                        try {
                            Thread.sleep(diff);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            ErrorReporter.onError(e);
                            return;
                        }
                    }
                }
                // Checked again because the worker may have been disposed during the sleep.
                if (!this.worker.disposed) {
                    this.delegate.run();
                }
            }
        }
    }

    /**
     * Queue entry whose ordering makes tasks due at the same moment run first in, first out.
     */
    public static final class TimedRunnable implements Comparable {

        public final long execTime;
        public final Runnable run;
        public volatile boolean disposed;
        public final int count;

        public TimedRunnable(Runnable runnable, Long execTime, int count) {
            this.run = runnable;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public final int compareTo(Object obj) {
            TimedRunnable other = (TimedRunnable) obj;
            long execTime = this.execTime;
            long execTimeOther = other.execTime;
            int result = execTime < execTimeOther ?
                    -1 : execTime > execTimeOther ? 1 : 0;
            // Equal due times fall back to count. Example: tasks due at 5000 with counts 3 and 4
            // compare as -1, so count 3 is polled first.
            if (result == 0) {
                int count = this.count;
                int countOther = other.count;
                result = count < countOther ?
                        -1 : count <= countOther ? 0 : 1;
            }
            return result;
        }
    }
}
