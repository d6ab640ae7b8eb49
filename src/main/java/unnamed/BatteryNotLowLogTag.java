/*
 * Computes the battery-not-low tracker's log tag once, in the static initializer, through
 * WorkManagerLogger.
 */
package unnamed;

public final class BatteryNotLowLogTag {
    public static final String TAG;

    static {
        String tagWithPrefix = WorkManagerLogger.tagWithPrefix("BatteryNotLowTracker");
        TAG = tagWithPrefix;
    }
}
