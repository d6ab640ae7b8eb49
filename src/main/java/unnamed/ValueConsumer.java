package unnamed;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface ValueConsumer<T> {

    void accept2(final T value);
}
