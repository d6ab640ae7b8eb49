/*
 * A mutable holder for two int values, both zero until assigned.
 */
package unnamed;

public final class IntPair {
    public int first;
    public int second;
}
