/*
 * A map view whose keys are a backing set and whose values come from applying a transformer to a
 * key on each lookup, with no value stored per entry. Size, membership, clear and remove all act
 * on that set, so changes show up on both sides.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class SetBackedFunctionMap<K, V> extends ViewCachingMap<K, V> {
    public final Set<K> keys;
    public final Transformer<? super K, V> function;

    public SetBackedFunctionMap(Set<K> set, Transformer<? super K, V> transformer) {
        // The set must not be null; the transformer is not checked.
        if (set == null) {
            throw new NullPointerException();
        }
        keys = set;
        function = transformer;
    }

    @Override // java.util.Map
    @CheckForNull
    public final V get(@CheckForNull Object key) {
        Collection collection = keys;
        collection.getClass();
        boolean contained = false;
        // Some sets throw on a key of the wrong type or a null key; both cases count as absent, so
        // get returns null.
        try {
            contained = collection.contains(key);
        } catch (ClassCastException e) {
        } catch (NullPointerException e) {
        }
        if (contained) {
            // The value is recomputed on every call, so two gets for one key may return different
            // objects.
            return function.apply((K) key);
        }
        return null;
    }

    @Override // java.util.Map
    @CheckForNull
    public final V remove(@CheckForNull Object key) {
        // The key is removed from the backing set first; the returned value is then computed from
        // that key.
        if (keys.remove(key)) {
            return function.apply((K) key);
        }
        return null;
    }

    @Override // java.util.Map
    public final void clear() {
        // Empties the set that was passed in, not a copy.
        keys.clear();
    }

    @Override // java.util.Map
    public final boolean containsKey(@CheckForNull Object key) {
        return keys.contains(key);
    }

    @Override // java.util.Map
    public final int size() {
        return keys.size();
    }
}
