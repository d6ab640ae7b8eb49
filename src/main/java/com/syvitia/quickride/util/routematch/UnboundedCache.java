/*
 * Thin generic wrapper over a ConcurrentHashMap with no size limit or eviction, so entries stay
 * until removed. The map rejects null keys and values.
 */
package com.syvitia.quickride.util.routematch;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public class UnboundedCache<K,V> {
    private final Map<K,V> cache;
    public UnboundedCache(int initialCapacity) {
        cache = new ConcurrentHashMap<> (initialCapacity);
    }

    public boolean containsKey(K key) {
        return cache.containsKey(key);
    }

    public V get(K key) {
        return cache.get(key);
    }

    public void put(K key, V value){
        cache.put(key,value);
    }

    public V remove(K key){
        return cache.remove(key);
    }

    public int size(){
        return cache.size();
    }

    @Override
    public String toString() {
        return cache.toString();
    }
}
