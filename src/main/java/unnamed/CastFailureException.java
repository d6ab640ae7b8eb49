/*
 * Unchecked exception for a failed cast, optionally keeping the original ClassCastException as
 * cause.
 */
package unnamed;

public final class CastFailureException extends RuntimeException {
    public CastFailureException(String message) {
        super(message);
    }

    public CastFailureException(String message, ClassCastException cause) {
        super(message, cause);
    }
}
