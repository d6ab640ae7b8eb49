/*
 * Checked exception with a message, optionally wrapping the SecurityException that caused it.
 */
package unnamed;

public final class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String s, SecurityException e) {
        super(s, e);
    }
}
