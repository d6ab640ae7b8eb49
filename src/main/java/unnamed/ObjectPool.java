/*
 * Declares three operations that each return Object; T appears in none of their signatures.
 */
package unnamed;

public interface ObjectPool<T> {
    Object acquire();
    Object create();
    Object cleanUp();
}
