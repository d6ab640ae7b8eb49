/*
 * Parses a decimal float, with optional sign, fraction and exponent, from a string at a given
 * index, and leaves the end index in position so a caller can keep scanning the same string.
 * Digits build a long mantissa while a separate decimal exponent tracks the point and the exponent
 * part. The result is the mantissa converted to float and scaled from the two power-of-ten tables.
 * Input with no digits, a mantissa that overflows a long, or a result beyond float's range yields
 * NaN, and each call overwrites position, so one instance handles one parse at a time.
 */
package unnamed;

public final class FloatParser {

    /**
     * Powers 10^0 to 10^38, indexed by a positive exponent; the magnitude check keeps exponent at
     * most 38 here, because digitCount is at least 1 and magnitude is at most 39.
     */
    public static final float[] POW10_POS;

    /**
     * Reciprocal powers 10^0 to 10^-38, indexed by the negated exponent.
     */
    public static final float[] POW10_NEG;
    /**
     * Scan cursor into the input, set by parseFloatAt; after a successful parse it points just
     * past the number's last character.
     */
    public int position;

    static {
        float[] arr = {1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f, 1.0E7f, 1.0E8f, 1.0E9f, 1.0E10f, 1.0E11f, 1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f, 1.0E16f, 1.0E17f, 1.0E18f, 1.0E19f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f, 1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f, 1.0E29f, 1.0E30f, 1.0E31f, 1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f, 1.0E36f, 1.0E37f, 1.0E38f};
        POW10_POS = arr;
        float[] arr2 = {1.0f, 0.1f, 0.01f, 0.001f, 1.0E-4f, 1.0E-5f, 1.0E-6f, 1.0E-7f, 1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f, 1.0E-17f, 1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f, 1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f, 1.0E-30f, 1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f};
        POW10_NEG = arr2;
    }

    // Parses a number starting at endPos; position is left after the last consumed character. Returns NaN if no number is found.
    public final float parseFloatAt(int endPos, int inputLength, String input) {
        this.position = endPos;
        if (endPos >= inputLength) {
            return Float.NaN;
        }
        char signChar = input.charAt(endPos);
        boolean negative;
        // A leading '+' or '-' is consumed; any other character is left for the digit loop, so an
        // unsigned number parses as positive.
        if (signChar != '+') {
            if (signChar != '-') {
                negative = false;
            } else {
                negative = true;
                this.position++;
            }
        } else {
            negative = false;
            this.position++;
        }
        // Origin for decimalPointPos, the first character after any sign.
        int mantissaStart = this.position;
        long mantissa = 0L;
        int digitCount = 0;
        // pending trailing zeros, later reused as the decimal exponent
        int exponent = 0;
        // Zeros before the first nonzero digit are only counted, never added to the mantissa, so
        // "0.05" ends with mantissa 5.
        int leadingZeros = 0;
        boolean hasDecimalPoint = false;
        int decimalPointPos = 0;
        while (true) {
            int pos = this.position;
            if (pos >= inputLength) {
                break;
            }
            char nextChar = input.charAt(pos);
            // A zero after a nonzero digit is deferred in exponent and only multiplied in if
            // another nonzero digit follows: "1200" ends with mantissa 12, exponent 2, digitCount
            // 2.
            if (nextChar == '0') {
                if (digitCount == 0) {
                    leadingZeros++;
                } else {
                    exponent++;
                }
            } else if (nextChar >= '1' && nextChar <= '9') {
                // Deferred zeros count as digits once a nonzero digit follows: "102" goes mantissa
                // 1, pending zero, then 10 and 102, with digitCount 3.
                int newDigitCount = digitCount + exponent;
                for (; exponent > 0; exponent--) {
                    // This bound is Long.MAX_VALUE / 10 rounded down, the largest value that can
                    // be multiplied by 10 without passing Long.MAX_VALUE.
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }
                    mantissa *= 10L;
                }
                if (mantissa > 922337203685477580L) {
                    return Float.NaN;
                }
                mantissa = mantissa * 10L + (nextChar - '0');
                digitCount = newDigitCount + 1;
                // Adding the digit after the multiply can still pass Long.MAX_VALUE, for example
                // 922337203685477580 * 10 + 8, and the wrap to a negative value is caught here.
                if (mantissa < 0L) {
                    return Float.NaN;
                }
            } else {
                // A second '.' or any other non-digit ends the mantissa and stays unconsumed.
                if (nextChar != '.' || hasDecimalPoint) {
                    break;
                }
                // Count of characters, leading zeros included, between mantissaStart and the
                // point.
                decimalPointPos = this.position - mantissaStart;
                hasDecimalPoint = true;
            }
            this.position++;
        }
        if (hasDecimalPoint && this.position == decimalPointPos + 1) {
            return Float.NaN;
        }
        // A run of zeros only, such as "0" or "0.00", parses as zero with digitCount forced to 1,
        // while no digits at all gives NaN.
        if (digitCount == 0) {
            if (leadingZeros == 0) {
                return Float.NaN;
            }
            digitCount = 1;
        }
        // With a point, the decimal exponent is recomputed and any pending trailing zeros are
        // discarded: "12.5" gives 2 - 0 - 3 = -1, so 125 × 10^-1, and "0.05" gives 1 - 2 - 1 = -2,
        // so 5 × 10^-2.
        if (hasDecimalPoint) {
            exponent = decimalPointPos - leadingZeros - digitCount;
        }
        int pos = this.position;
        if (pos < inputLength) {
            char nextChar = input.charAt(pos);
            // An 'e' or 'E' starts an exponent only when a sign or digit follows; otherwise
            // position steps back so the number ends before the letter.
            if (nextChar == 'E' || nextChar == 'e') {
                int expPos = this.position + 1;
                this.position = expPos;
                // An 'E' as the very last character yields NaN, unlike an 'E' followed by some
                // non-digit.
                if (expPos == inputLength) {
                    return Float.NaN;
                }
                char c = input.charAt(expPos);
                boolean abortExponent;
                boolean negativeExponent;
                if (c != '+') {
                    if (c != '-') {
                        switch (c) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                negativeExponent = false;
                                abortExponent = false;
                                break;
                            default:
                                // not an exponent; the number ends before the 'E'
                                this.position--;
                                abortExponent = true;
                                negativeExponent = false;
                                break;
                        }
                    } else {
                        negativeExponent = true;
                        this.position++;
                        abortExponent = false;
                    }
                } else {
                    negativeExponent = false;
                    this.position++;
                    abortExponent = false;
                }
                if (!abortExponent) {
                    int expStart = this.position;
                    int expValue = 0;
                    while (true) {
                        int expCharPos = this.position;
                        if (expCharPos >= inputLength) {
                            break;
                        }
                        char expChar = input.charAt(expCharPos);
                        if (expChar < '0' || expChar > '9') {
                            break;
                        }
                        if (expValue > 922337203685477580L) {
                            return Float.NaN;
                        }
                        expValue = expValue * 10 + (expChar - '0');
                        this.position++;
                    }
                    // A sign with no digits after it, as in "1e+", yields NaN.
                    if (this.position == expStart) {
                        return Float.NaN;
                    }
                    // The exponent part adds to the decimal exponent from the mantissa: "12.5e3"
                    // gives -1 + 3 = 2.
                    if (negativeExponent) {
                        exponent -= expValue;
                    } else {
                        exponent += expValue;
                    }
                }
            }
        }
        // digitCount + exponent is roughly the number's base-ten order; orders above 39 or below
        // -44 fall outside float's range, from about 3.4e38 down to about 1.4e-45, and give NaN
        // instead of infinity or zero.
        int magnitude = digitCount + exponent;
        if (magnitude <= 39 && magnitude >= -44) {
            // Mantissas wider than float's 24-bit significand are rounded here, before scaling.
            float f = mantissa;
            if (mantissa != 0L) {
                if (exponent > 0) {
                    f *= POW10_POS[exponent];
                } else if (exponent < 0) {
                    // Exponents below -38 have no table entry, so the value is first scaled by
                    // 1e-20 in double: exponent -40 becomes a 1e-20 multiply followed by
                    // POW10_NEG[20].
                    if (exponent < -38) {
                        f = (float) (f * 1e-20);
                        exponent += 20;
                    }
                    f *= POW10_NEG[-exponent];
                }
            }
            // The sign is applied last, so "-0" gives -0.0f.
            return negative ? -f : f;
        }
        return Float.NaN;
    }
}
