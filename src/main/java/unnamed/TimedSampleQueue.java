/*
 * Keeps a static list of timed samples and gives back the newest one only while it is still fresh.
 * getFreshSample reads the list under the class lock and returns null when the list is empty or
 * the newest sample has expired. A sample expires 1500 ms after its last update or 1700 ms after
 * creation, whichever comes first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TimedSampleQueue {
    public static final ArrayList recentSamples = new ArrayList();
    public static final int maxSamples = 5;

    public static TimedSample getFreshSample() {
        TimedSample lastSample = null;
        synchronized (TimedSampleQueue.class) {
            if (recentSamples.size() != 0) {
                // Only the last element is checked; older samples are never returned.
                lastSample = (TimedSample) recentSamples.get(recentSamples.size() - 1);
                if (!lastSample.isExpired()) {
                    return lastSample;
                }
                return null;
            }
        }
        return lastSample;
    }

    public static final class TimedSample {
        public final long createdAt;
        public List<Float> values;
        public long lastUpdated;

        public TimedSample(long createdAt) {
            this.createdAt = createdAt;
        }

        public final boolean isExpired() {
            long now = System.currentTimeMillis();
            // Example: with createdAt 0 and lastUpdated 1000, the sample is fresh at 1600 but
            // expired at 1701 because of its age. A lastUpdated never set stays 0, so against the
            // wall clock the sample counts as expired at once.
            return (lastUpdated + 1500 < now) || (createdAt + 1700 < now);
        }
    }
}
