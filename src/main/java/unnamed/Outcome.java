package unnamed;

/**
 * The result of a step that produced nothing; every empty outcome is the same instance.
 */
public final class Outcome {
    public static final Outcome EMPTY = new Outcome();

    public static Outcome empty() {
        return EMPTY;
    }

    /**
     * A failed outcome, carrying the exception that caused it.
     */
    public static final class Failure implements java.io.Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
