/*
 * Empty marker interface flagged as deprecated; it declares no members for implementers to
 * provide.
 */
package unnamed;

@Deprecated
public interface DeprecatedMarker {
}
