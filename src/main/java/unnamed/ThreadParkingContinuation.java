/*
 * Coroutine tied to a given thread and event loop; completion on another thread unparks that
 * thread, while completion on the thread itself needs no wake-up since it is already running.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.EventLoop;

public final class ThreadParkingContinuation<T> extends BaseCoroutine<T> {
    public final Thread thread;
    public final EventLoop eventLoop;

    public ThreadParkingContinuation(ExecutionContext context, Thread thread, EventLoop eventLoop) {
        super(context, true);
        this.thread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    public void afterCompletion(Object state) {
        Thread current = Thread.currentThread();
        // Wakes the waiting thread when completion happens on another thread
        if (current != thread) {
            LockSupport.unpark(thread);
        }
    }
}
