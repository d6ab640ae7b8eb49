/*
 * Four error correction levels, each holding a code from 0 to 3; forBits maps a code back to its
 * level and getBits maps a level to its code.
 */
package unnamed;

public enum ErrorCorrectionLevel {
    L(1),
    M(0),
    Q(3),
    H(2);
    
    /**
     * Indexed by code: 0 is M, 1 is L, 2 is H and 3 is Q. This order must match the constructor
     * arguments above.
     */
    private static final ErrorCorrectionLevel[] FOR_BITS = {M, L, H, Q};
    private final int bits;

    ErrorCorrectionLevel(int i) {
        this.bits = i;
    }

    public static ErrorCorrectionLevel forBits(int i) {
        if (i >= 0) {
            ErrorCorrectionLevel[] errorCorrectionLevelArr = FOR_BITS;
            if (i < errorCorrectionLevelArr.length) {
                return errorCorrectionLevelArr[i];
            }
        }
        // Any code below 0 or above 3 throws.
        throw new IllegalArgumentException();
    }

    public int getBits() {
        return this.bits;
    }
}
