/*
 * Wraps a long whose bits are read as unsigned, giving unsigned decimal text and unsigned
 * ordering, while equality and hashing compare the raw bits.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return unsignedToString(value);
    }

    /**
     * Non-negative inputs print as plain signed decimal; negative ones stand for values of 2^63
     * and above, so they are printed as all but the last digit followed by the last digit.
     */
    public static String unsignedToString(long number) {
        String s;
        if (number >= 0) {
            CharsKt.checkRadix(10);
            s = Long.toString(number, 10);
            NullChecks.checkNotNullExpressionValue(s, "toString(this, checkRadix(radix))");
        } else {
            long radix = 10;
            // Unsigned division by the radix: halve first so the value fits a signed long
            long quotient = (number >>> 1) / radix << 1;
            long remainder = number - quotient * radix;
            // The quotient estimate can be one short, leaving a remainder of 10 to 19. For -1:
            // quotient 1844674407370955160 and remainder 15 become 1844674407370955161 and 5,
            // printing 18446744073709551615.
            if (remainder >= radix) {
                remainder -= radix;
                quotient += 1L;
            }
            CharsKt.checkRadix(10);
            String quotientText = Long.toString(quotient, 10);
            NullChecks.checkNotNullExpressionValue(quotientText, "toString(this, checkRadix(radix))");
            CharsKt.checkRadix(10);
            String remainderText = Long.toString(remainder, 10);
            NullChecks.checkNotNullExpressionValue(remainderText, "toString(this, checkRadix(radix))");
            s = quotientText.concat(remainderText);
        }
        return s;
    }

    @Override
    public final int compareTo(Object other) {
        long otherValue = ((UnsignedLong) other).value;
        // Flipping the sign bit maps unsigned order onto signed order: 0 becomes Long.MIN_VALUE
        // and -1 becomes Long.MAX_VALUE, so -1 sorts above 0.
        long a = this.value ^ Long.MIN_VALUE;
        long b = otherValue ^ Long.MIN_VALUE;
        return a < b ? -1 : a == b ? 0 : 1;
    }

    @Override
    public final int hashCode() {
        long data = this.value;
        return (int) (data ^ (data >>> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value) {
            return true;
        }
        return false;
    }
}
