package unnamed;

/**
 * Unchecked exception that carries a message and keeps a RuntimeException as its cause.
 */
public final class WrappedRuntimeException extends RuntimeException {

    /**
     * @param message message describing the cause of the exception
     * @param cause cause of this unchecked exception
     */
    public WrappedRuntimeException(final String message, final RuntimeException cause) {
        super(message, cause);
    }
}
