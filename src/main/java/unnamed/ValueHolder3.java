package unnamed;

/**
 * Holds one value set at construction; the field cannot be reassigned.
 */
public final class ValueHolder3 {
    public final Object value;

    public ValueHolder3(Object value2) {
        value = value2;
    }
}
