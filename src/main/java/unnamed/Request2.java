package unnamed;

/**
 * Lifecycle of a load request: begin, pause and clear, plus state queries.
 */
public interface Request2 {
    void clear();

    boolean isEquivalentTo(Request2 other);

    void begin();

    boolean isCancelled();

    boolean isComplete();

    boolean isResourceSet();

    boolean isRunning();

    void pause();
}
