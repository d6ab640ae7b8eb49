/*
 * Declares one call that returns an ApiResponse and may throw any exception. V is not used.
 */
package unnamed;

public interface ThrowingSupplier<V> {
    ApiResponse call() throws Exception;
}
