/*
 * A single-method callback run when some work has finished; it carries no result or error.
 */
package unnamed;

public interface CompletionCallback {
    void onComplete();
}
