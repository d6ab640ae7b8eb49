/*
 * A base map that builds its entry, key and value views lazily on first request and then returns
 * the same view objects on later calls. Each view is built by casting this map to
 * SetBackedFunctionMap and wrapping its keys, plus its function for values. Any subclass whose
 * views are requested must therefore be a SetBackedFunctionMap, or a ClassCastException follows.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ViewCachingMap<K, V> extends AbstractMap<K, V> {
    /**
     * The cached views are transient, so they are not serialized. After deserialization they are
     * null and get rebuilt on first use.
     */
    @CheckForNull
    public transient EntryIterable entrySetView;
    @CheckForNull
    public transient UnmodifiableSetWrapper keySetView;
    @CheckForNull
    public transient TransformedCollection valuesView;

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        EntryIterable entrySet = this.entrySetView;
        if (entrySet == null) {
            SetBackedFunctionMap<K, V> map = (SetBackedFunctionMap) this;
            final EntryIterable entryIterable = new EntryIterable(map);
            this.entrySetView = entryIterable;
            entrySet = entryIterable;
        }
        return (Set<Map.Entry<K, V>>) (Set) entrySet;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<K> keySet() {
        UnmodifiableSetWrapper keySet = this.keySetView;
        if (keySet == null) {
            SetBackedFunctionMap map = (SetBackedFunctionMap) this;
            final UnmodifiableSetWrapper setWrapper = new UnmodifiableSetWrapper(map.keys);
            this.keySetView = setWrapper;
            keySet = setWrapper;
        }
        return (Set<K>) keySet;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection<V> values() {
        TransformedCollection values = this.valuesView;
        if (values == null) {
            final SetBackedFunctionMap map = (SetBackedFunctionMap) this;
            // The values view is a TransformedCollection over map.keys and map.function.
            values = this.valuesView = new TransformedCollection<>(map.keys, map.function);
        }
        return (Collection<V>) values;
    }
}
