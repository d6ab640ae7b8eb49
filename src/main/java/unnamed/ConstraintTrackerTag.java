/*
 * Builds the prefixed logging tag once at class load and passes it through a null check before
 * exposing it as TAG.
 */
package unnamed;

public final class ConstraintTrackerTag {
    public static final String TAG;

    static {
        String tagWithPrefix = WorkManagerLogger.tagWithPrefix("ConstraintTracker");
        ObjectChecks.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTracker\")");
        TAG = tagWithPrefix;
    }
}
