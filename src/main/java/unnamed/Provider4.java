package unnamed;

/**
 * Supplies an instance of T on demand; implementations decide whether it is built anew or kept.
 */
public interface Provider4<T> {
    T get();
}
