/*
 * Final subclass of TrustedResult that adds no members of its own.
 */
package unnamed;

public final class ExtendedFuture<V> extends TrustedResult<V> {
}
