/*
 * Extends LinkedHashMap by numbering each put in call order and keeping index-to-key and
 * key-to-index maps beside the entries; remove is refused, and clear resets the entries, both maps
 * and the counter together.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class IndexedLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    public int nextIndex = 0;
    public final LinkedHashMap indexToKey = new java.util.LinkedHashMap();
    public final LinkedHashMap keyToIndex = new java.util.LinkedHashMap();

    @Override
    public final void clear() {
        super.clear();
        nextIndex = 0;
        indexToKey.clear();
        keyToIndex.clear();
    }

    @Override
    public final V put(K key, V value) {
        // Each put takes a new index, even for a key already present: put a, b, a gives index map
        // 0→a, 1→b, 2→a and key map a→2, b→1.
        indexToKey.put(nextIndex, key);
        keyToIndex.put(key, nextIndex);
        nextIndex++;
        return super.put(key, value);
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException("IndexedLinkedHashMap is put/clear only");
    }

}
