/*
 * Marker interface that extends EventMarker and declares no methods of its own.
 */
package unnamed;

public interface ConfigurableListener extends EventMarker {
}
