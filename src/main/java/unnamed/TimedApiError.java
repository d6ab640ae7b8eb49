/*
 * Completion signal that adds an error code, a duration in milliseconds and a details string to
 * the superclass's kind and message.
 */
package unnamed;

public final class TimedApiError extends CompletionSignal {
    public final int code;
    public final long durationMillis;
    public final String details;

    public TimedApiError(int kind, String message, int code, long durationMillis, String details) {
        super(kind, message);
        this.code = code;
        this.durationMillis = durationMillis;
        this.details = details;
    }

}
