/*
 * Declares an empty interface with a nested empty Marker interface; neither has any methods.
 */
package unnamed;

public interface MarkerContainer {
    interface Marker {}
}
