/*
 * Holds a lock, a last time guarded by it that starts at Long.MIN_VALUE, and a 30000 ms interval.
 */
package unnamed;

import javax.annotation.concurrent.GuardedBy;

public final class ExpiringValueHolder {

    public final Object lock = new Object();
    @GuardedBy("lock")
    public long lastTime = Long.MIN_VALUE;

    public final long intervalMillis = Math.round(30000.0d);
}
