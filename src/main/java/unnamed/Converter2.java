package unnamed;

/**
 * Single-method converter from E to an untyped Object result.
 */
public interface Converter2<E> {
    /**
     * Converts the given value.
     */
    Object convert(E value);
}
