/*
 * Value holder that adds a timestamp, a code and two display texts to the status and message kept
 * by CompletionSignal.
 */
package unnamed;

public final class TimestampedItem extends CompletionSignal {
    public final int code;
    public final String primaryText;
    public final String secondaryText;
    public final long timestamp;

    public TimestampedItem(long timestamp, String message, String primaryText, String secondaryText, int status, int code) {
        // Status and message go to the superclass; the other four arguments are stored here.
        super(status, message);
        this.code = code;
        this.timestamp = timestamp;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
