/*
 * Mutable int holder whose equality and string form follow its current value.
 */
package unnamed;

public final class IntegerBox
{
    public Integer cachedHash;
    public int value;

    public IntegerBox() {
        this.cachedHash = null;
        this.value = 0;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from value on the first call and reused afterwards; if the hash is
        // taken at value 3 and value is then set to 5, hashCode stays 3 while equals uses 5, so
        // keep value fixed while the box sits in a hash collection.
        if (this.cachedHash == null) {
            this.cachedHash = this.value;
        }
        return this.cachedHash.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof IntegerBox && ((IntegerBox)o).value == this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
