/*
 * Base class whose equals and hashCode both defer to the object returned by d() after casting this
 * to ForwardingSetMultimap, so the two stay consistent; equals also succeeds at once for the same
 * instance.
 */
package unnamed;

import com.google.common.collect.ForwardingSetMultimap;

import javax.annotation.CheckForNull;

public abstract class DelegatingSetMultimap<K, V>
        extends FutureBase
        implements KeyValueMap<K, V> {

    @Override
    public final boolean equals(@CheckForNull Object object) {
        return object == this || ((ForwardingSetMultimap) this).d().equals(object);
    }

    @Override
    public final int hashCode() {
        return ((ForwardingSetMultimap) this).d().hashCode();
    }
}
