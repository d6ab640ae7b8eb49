/*
 * A LinkedHashMap in access order: each get or put moves the key to the end, and after each
 * insertion the front entry is dropped once size exceeds maxSize.
 */
package com.syvitia.quickride.androidapp.common;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruStore<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = 1388805603755317554L;
    public final int maxSize;

    public LruStore(final int initialSize, final int maxSize) {
        super(initialSize, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    public final boolean removeEldestEntry(final Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
