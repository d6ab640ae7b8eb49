/*
 * Declares a store with lookup and removal by int key, plus clear, getAll and put.
 */
package unnamed;

public interface KeyValueStore {
    void clear();

    <T> T get(int key, Class<T> type);

    Object getAll();

    void remove(int key);

    <T> void put(T value);
}
