/*
 * Maps a value of type T to a result of type U through a single method.
 */
package unnamed;

public interface Transformer<T, U> {
    U apply(T t);
}
