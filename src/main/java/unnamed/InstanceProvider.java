package unnamed;

/**
 * Supplies an instance of T on demand; implementations decide whether it is built anew or kept.
 */
public interface InstanceProvider<T> {
    T get();
}
