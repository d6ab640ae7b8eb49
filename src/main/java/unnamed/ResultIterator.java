/*
 * Yields elements of type E through next, plus an untyped select on a WindowMetricsTask.
 */
package unnamed;

public interface ResultIterator<E> {
    Object select(WindowMetricsTask metricsTask);
    E next();
}
