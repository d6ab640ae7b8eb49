/*
 * Holds one log tag, built once at class load by Logger.tagWithPrefix from
 * "WorkConstraintsTracker".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerTags {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.e(tagWithPrefix, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tagWithPrefix;
    }
}
