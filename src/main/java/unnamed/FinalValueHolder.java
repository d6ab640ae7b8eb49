/*
 * Wraps one object reference in a public final field that is set once at construction.
 */
package unnamed;

public final class FinalValueHolder {
    public final Object value;

    public FinalValueHolder(Object value2) {
        value = value2;
    }
}
