package unnamed;

/**
 * The result of a step that produced nothing; every empty outcome is the same instance.
 */
public final class Outcome {
    public static final Outcome EMPTY = new Outcome();

    public static Outcome empty() {
        return EMPTY;
    }
}
