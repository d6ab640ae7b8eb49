/*
 * Declares a size query and a reset operation, with no shared state.
 */
package unnamed;

public interface CountableTask {
    int size();
    void reset();
}
