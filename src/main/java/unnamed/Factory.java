/*
 * Generic factory whose single create method yields a K, where K is limited to EventMarker
 * subtypes.
 */
package unnamed;

public interface Factory<K extends EventMarker> {
  K create();
}
