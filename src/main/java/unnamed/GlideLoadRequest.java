/*
 * Contract for a load request that can be begun, paused and cleared, and queried for its state.
 */
package unnamed;

public interface GlideLoadRequest {
    void clear();

    boolean isEquivalentTo(GlideLoadRequest other);

    void begin();

    boolean isCancelled();

    boolean isComplete();

    boolean isResourceSet();

    boolean isRunning();

    void pause();
}
