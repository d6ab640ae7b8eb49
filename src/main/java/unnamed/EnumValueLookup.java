/*
 * Single-method contract mapping one int to another through forNumber.
 */
package unnamed;

public interface EnumValueLookup {
    int forNumber(int i);
}
