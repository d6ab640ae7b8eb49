/*
 * Immutable holder pairing a timestamp with a tag and an enabled flag.
 */
package unnamed;

public final class TimedValue {
    public final String tag;
    public final boolean enabled;
    public final long timestamp;

    /**
     * The timestamp comes first here, unlike the field order.
     */
    public TimedValue(long timestamp, String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
