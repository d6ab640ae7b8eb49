/*
 * Wraps a string whose toString adds angle brackets, so "abc" prints as <abc>.
 */
package unnamed;

public final class BracketedString {
    public final String value;

    public BracketedString(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "<" + this.value + ">";
    }
}
