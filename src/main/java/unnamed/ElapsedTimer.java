/*
 * Turns the gap between now and an earlier SystemClock.elapsedRealtimeNanos() reading into
 * milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimer {
    /**
     * Equals 1 / 10^6, so 2,500,000 ns times this gives about 2.5 ms.
     */
    public static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);
    public static final int ZERO_VALUE = 0;

    // Milliseconds elapsed since the given elapsedRealtimeNanos() timestamp.
    public static double elapsedMillis(long j) {
        return (SystemClock.elapsedRealtimeNanos() - j) * NANOS_TO_MILLIS;
    }
}
