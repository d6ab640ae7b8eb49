package unnamed;

/**
 * Checked exception. The two-argument form keeps the cause in the stack trace.
 */
public final class AppException extends Exception {
    public AppException(String str) {
        super(str);
    }

    public AppException(String str, Exception exc) {
        super(str, exc);
    }
}
