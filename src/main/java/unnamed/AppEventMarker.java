/*
 * Marker interface that adds no members to EventMarker, so implementers are typed as both.
 */
package unnamed;

public interface AppEventMarker extends EventMarker {}
