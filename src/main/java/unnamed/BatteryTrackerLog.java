/*
 * Holds the battery charge tracking log tag, built once in the static initializer by
 * WorkManagerLogger.tagWithPrefix.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryTrackerLog {
    public static final String TAG;

    static {
        String tagWithPrefix = WorkManagerLogger.tagWithPrefix("BatteryChrgTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tagWithPrefix;
    }
}
