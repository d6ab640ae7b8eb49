/*
 * Gives each thread its own coroutine event loop, creating one bound to the calling thread on its
 * first request and storing it so later calls on that thread reuse it.
 */
package unnamed;

import kotlinx.coroutines.EventLoop;

public final class EventLoopLocal {
    public static final ThreadLocal<EventLoop> eventLoops = new ThreadLocal<>();

    public static EventLoop getEventLoop() {
        ThreadLocal<EventLoop> threadLocal = eventLoops;
        EventLoop eventLoop = threadLocal.get();
        if (eventLoop == null) {
            eventLoop = new ThreadEventLoop(Thread.currentThread());
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }
}
