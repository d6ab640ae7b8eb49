/*
 * Wraps an access-ordered LruStore bounded at maxSize and locks on that store for each read and
 * write. Concurrent callers therefore share one map whose least recently accessed entry is evicted
 * once it grows past maxSize.
 */
package com.syvitia.quickride.androidapp.common;

import java.util.Map;

public class LRUCache<K, V> {

    public final LruStore<K, V> cache;

    public LRUCache(final int maxSize) {
        cache = new LruStore<K, V>(maxSize, maxSize);
    }

    public boolean containsKey(K key) {
        synchronized (cache) {
            return cache.containsKey(key);
        }
    }

    public V get(K key) {
        synchronized (cache) {
            return cache.get(key);
        }
    }

    public void put(K key, V value) {
        synchronized (cache) {
            cache.put(key, value);
        }
    }

    public V remove(K key) {
        synchronized (cache) {
            return cache.remove(key);
        }
    }

    public int size() {
        synchronized (cache) {
            return cache.size();
        }
    }

    public String toString() {
        synchronized (cache) {
            return cache.toString();
        }
    }

    /**
     * Returns the same store object the methods above lock on, not a copy.
     */
    public Map<K, V> getCache() {
        return cache;
    }
}
