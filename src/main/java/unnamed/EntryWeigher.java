/*
 * Contract that computes an integer weight for one key and value pair.
 */
package unnamed;

public interface EntryWeigher<K, V> {
    int weigh(K key, V value);
}
