package unnamed;

public final class NoOpObserver extends ObserverBase<Object> {
    /**
     * Single shared instance; all behavior comes from ObserverBase, and nothing is overridden.
     */
    public static final NoOpObserver INSTANCE = new NoOpObserver();
}
