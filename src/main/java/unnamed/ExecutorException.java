/*
 * Unchecked wrapper that keeps a thrown exception as its cause, under either a fixed message or
 * one the caller supplies.
 */
package unnamed;

public final class ExecutorException extends RuntimeException {

    public ExecutorException(Exception e) {
        super("An exception was thrown by an Executor", e);
    }

    public ExecutorException(String message, Throwable e) {
        super(message, e);
    }
}
