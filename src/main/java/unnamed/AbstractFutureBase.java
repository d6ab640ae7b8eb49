/*
 * Generic abstract subclass of AbstractLiveResult that adds no members of its own.
 */
package unnamed;

public abstract class AbstractFutureBase<V> extends AbstractLiveResult<V> {
}
