/*
 * Immutable outcome of an operation, holding a success flag, an optional message and an optional
 * cause. SUCCESS is one shared instance with neither a message nor a cause. failure and
 * failureWithCause build unsuccessful results, without and with a cause.
 */
package unnamed;

import javax.annotation.Nullable;

/**
 * Encapsulates the result of an operation.
 */
public class OperationResult {
    public static final OperationResult SUCCESS = new OperationResult(true, null, null);
    @Nullable
    public final String message;
    public final boolean succeeded;
    @Nullable
    public final Throwable cause;

    /**
     * The cause is accepted as an Exception even though the field holds any Throwable.
     */
    public OperationResult(boolean succeeded, @Nullable String message, @Nullable Exception cause) {
        this.succeeded = succeeded;
        this.message = message;
        this.cause = cause;
    }

    public static OperationResult failure(final String message) {
        return new OperationResult(false, message, null);
    }

    public static OperationResult failureWithCause(String message, Exception cause) {
        return new OperationResult(false, message, cause);
    }

    @Nullable
    public String getMessage() { return message; }
}
