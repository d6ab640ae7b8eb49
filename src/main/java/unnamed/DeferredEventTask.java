/*
 * Captures the arguments of a logEvent call so it can run later as a Runnable. run passes them to
 * the owning cache manager unchanged, and this constructor always sets the event tag to null.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredEventTask implements Runnable {
    public final String eventName;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final CacheManager owner;
    public final String origin;
    public final Bundle params;
    public final long timestamp;
    public final String eventTag;

    /**
     * The three booleans keep their constructor order, z, z2 and z3, and are forwarded in that
     * same order.
     */
    public DeferredEventTask(CacheManager cacheManager, String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3) {
        this.owner = cacheManager;
        this.eventName = str;
        this.origin = str2;
        this.timestamp = j;
        this.params = bundle;
        this.flagOne = z;
        this.flagTwo = z2;
        this.flagThree = z3;
        this.eventTag = null;
    }

    @Override
    public final void run() {
        this.owner.logEvent(this.eventName, this.origin, this.timestamp, this.params, this.flagOne, this.flagTwo, this.flagThree, this.eventTag);
    }
}
