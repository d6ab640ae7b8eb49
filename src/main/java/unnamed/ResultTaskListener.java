package unnamed;

/**
 * Receives the outcome of a ResultTask: the value on success, or the Throwable on failure.
 */
public interface ResultTaskListener<T> {
    void onResult(T result);
}
