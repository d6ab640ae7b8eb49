/*
 * Exposes the ObservableMapper that serves as its source.
 */
package unnamed;

public interface Provider2<T> {
    ObservableMapper getSource();
}
