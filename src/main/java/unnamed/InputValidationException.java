package unnamed;

/**
 * Checked exception carrying only a message about rejected input.
 */
public final class InputValidationException extends Exception {
    public InputValidationException(String message) {
        super(message);
    }
}
