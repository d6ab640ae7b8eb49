/*
 * Queues every task in one shared TaskQueue and lets at most parallelism workers drain it. Each
 * worker is this object, handed as a Runnable to the wrapped dispatcher's e0. runningWorkers is
 * read without the lock as a fast path but changed only under lock. A worker runs tasks until the
 * queue is empty. After 16 tasks in a row it may resubmit itself and return. Exceptions from tasks
 * never stop a worker.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dispatcher view that lets at most [parallelism] workers of the given [dispatcher]
 * drain the shared task queue at the same time.
 */
public final class LimitedParallelismDispatcher extends CoroutineDispatcher implements Runnable, DelayProvider {

    /**
     * Number of workers started and not yet exited. It is volatile so that the unlocked check in
     * e0 sees recent values.
     */
    private volatile int runningWorkers;

    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    public final DelayProvider fallback;
    public final TaskQueue<Runnable> queue;
    public final Object lock;

    public LimitedParallelismDispatcher(SchedulingDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        DelayProvider delay;
        // Delay support comes from the dispatcher itself when it implements DelayProvider,
        // otherwise from DelayFallback.INSTANCE.
        if ((Object) dispatcher instanceof DelayProvider) {
            delay = (DelayProvider) (Object) dispatcher;
        } else {
            delay = null;
        }
        this.fallback = delay == null ? DelayFallback.INSTANCE : delay;
        this.queue = new TaskQueue<>();
        this.lock = new Object();
    }

    @Override
    public final void e0(CoroutineContext coroutineContext, Runnable runnable) {
        // The task is queued before the count check, so a running worker can pick it up even when
        // no new worker is started.
        queue.add(runnable);
        // This unlocked check is only a shortcut; two callers can both pass it, so the count is
        // checked again under lock.
        if (runningWorkers >= parallelism) {
            return;
        }
        boolean dispatch;
        synchronized (lock) {
            if (runningWorkers >= parallelism) {
                dispatch = false;
            } else {
                this.runningWorkers++;
                dispatch = true;
            }
        }
        if (dispatch) {
            // The slot was reserved under lock, so the call happens outside it while concurrent
            // callers already count this worker.
            dispatcher.e0(this, this);
        }
    }

    @Override
    public final void run() {
        while (true) {
            int consecutiveTasks = 0;
            while (true) {
                Runnable task = queue.poll();
                if (task == null) {
                    break;
                }
                try {
                    task.run();
                } catch (Throwable th) {
                    // The failure goes to CoroutineExceptions.handle with EmptyContext, and the
                    // loop moves on to the next task.
                    CoroutineExceptions.handle(EmptyContext.INSTANCE, th);
                }
                // After a batch of 16 tasks, hand the worker back if the underlying dispatcher wants it.
                if (++consecutiveTasks >= 16 && dispatcher.o0(this)) {
                    dispatcher.e0(this, this);
                    return;
                }
            }
            // The decrement and the emptiness check share the lock with e0's increment. If a task
            // arrives after the empty poll, either this check sees it and the worker keeps its
            // slot, or e0 sees the lower count and starts a worker.
            synchronized (lock) {
                this.runningWorkers--;
                if (queue.size() == 0) {
                    return;
                }
                this.runningWorkers++;
            }
        }
    }
}
