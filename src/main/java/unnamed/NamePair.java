/*
 * Immutable holder that pairs a first and a second string, both set once in the constructor.
 */
package unnamed;

public final class NamePair {
    public final String first;
    public final String second;

    public NamePair(String first, String middle, String second) {
        this.first = first;
        this.second = second;
    }
}
