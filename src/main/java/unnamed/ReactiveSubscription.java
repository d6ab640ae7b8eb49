/*
 * A handle that offers cancel() and request(long), where request takes a long count.
 */
package unnamed;

public interface ReactiveSubscription {
    void cancel();

    void request(long j);
}
