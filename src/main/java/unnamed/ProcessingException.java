/*
 * Checked exception carrying a message and, optionally, the exception that caused it.
 */
package unnamed;

public class ProcessingException extends Exception {
    public ProcessingException(String message, Exception cause) {
        super(message, cause);
    }

    public ProcessingException(String message) {
        super(message);
    }
}
