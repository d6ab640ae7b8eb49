package unnamed;

/**
 * Unchecked, so throwing it needs no throws clause on callers.
 */
public final class CastFailureException extends RuntimeException {
    public CastFailureException(String str) {
        super(str);
    }

    /**
     * Keeps the failed ClassCastException as the cause so its stack trace survives.
     */
    public CastFailureException(String str, ClassCastException cause) {
        super(str, cause);
    }
}
