package unnamed;

/**
 * Receives the outcome of a ResultTask: the value on success, or the Throwable on failure.
 */
public interface ResultListener4<T> {
    void onResult(T result);
}
