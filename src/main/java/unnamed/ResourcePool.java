/*
 * Contract with three operations: obtainFor a destination, create, and release an element.
 */
package unnamed;

public interface ResourcePool<E> {
    BracketedString obtainFor(Object destination);

    Object create();

    void release(E e);
}
