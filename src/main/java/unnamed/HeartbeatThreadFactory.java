/*
 * Thread factory that gives every created thread the fixed name heartbeat-information-executor,
 * with all other settings left as a plain new Thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class HeartbeatThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
