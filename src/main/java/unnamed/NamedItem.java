/*
 * Anything that exposes a name as a string.
 */
package unnamed;

public interface NamedItem {
    String name();
}
