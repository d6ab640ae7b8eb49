/*
 * Abstract row decoder that holds a parent decoder; subclasses decode one BitArray row using a
 * byte buffer that the caller supplies.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public abstract class ScanRowDecoder {
    public final ScanRowDecoder parent;
    public static final RowToken EMPTY_RESULT = new RowToken(null, 0, 0);
    public ScanRowDecoder(ScanRowDecoder parent) {
        this.parent = parent;
    }

    public abstract void decodeRow(BitArray row, byte[] buffer);
}
