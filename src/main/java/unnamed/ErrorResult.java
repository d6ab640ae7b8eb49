/*
 * A Result variant that carries only the Throwable describing a failure.
 */
package unnamed;

public final class ErrorResult<T> extends Result<T> {
    public final Throwable error;

    public ErrorResult(final Throwable error) {
        this.error = error;
    }
}
