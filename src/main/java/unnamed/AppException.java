/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package unnamed;

public final class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Exception cause) {
        super(message, cause);
    }
}
