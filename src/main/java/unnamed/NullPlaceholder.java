/*
 * Marker object whose only behaviour is a fixed text form when printed.
 */
package unnamed;

public final class NullPlaceholder {
    @Override
    public String toString() {
        return "null:????";
    }
}
