/*
 * Wraps a set, forwarding to it through the three delegate accessors, while add and addAll always
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class UnmodifiableSetWrapper extends ForwardingSet {
    /**
     * Held by reference and not copied, so later changes to this set show through the wrapper.
     */
    public final Set set;

    public UnmodifiableSetWrapper(Set set) {
        this.set = set;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object delegateObject() {
        return this.set;
    }

    @Override
    public final Collection delegate() {
        return this.set;
    }

    @Override
    public final Set<Object> delegateSet() {
        return this.set;
    }
}
