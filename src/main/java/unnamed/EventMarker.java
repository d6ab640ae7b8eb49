package unnamed;

/**
 * Marker type for the managers that a car session hands out through a Factory; it declares no
 * members, the sub-interfaces (AppEventMarker, ConfigurableListener) name the kinds.
 */
public interface EventMarker {}
