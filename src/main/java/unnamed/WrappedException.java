/*
 * Unchecked wrapper that lets a checked exception propagate where only runtime exceptions may be
 * thrown.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public WrappedException(Exception cause) {
        super(cause);
    }
}
