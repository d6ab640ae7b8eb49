/*
 * Sets up one bit per element of a serial descriptor, with the bits past the element count set to
 * 1 so only real elements start clear.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalFieldBitSet {
    @Deprecated
    public static final long[] EMPTY_BITS = new long[0];
    public final BinaryFunction<SerialDescriptor, Integer, Boolean> callback;
    public final SerialDescriptor descriptor;
    public long lastWord;
    public final long[] bits;

    public OptionalFieldBitSet(SerialDescriptor serialDescriptor, ElementCallback elementCallback) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        this.descriptor = serialDescriptor;
        this.callback = elementCallback;
        int size = serialDescriptor.getElementsCount();
        if (size <= 64) {
            // In Java, -1L << 64 shifts by 0 and gives -1, so exactly 64 elements need an explicit
            // 0L.
            this.lastWord = size != 64 ? -1L << size : 0L;
            this.bits = EMPTY_BITS;
            return;
        }
        this.lastWord = 0L;
        // With 70 elements: lastWord plus (69 >>> 6) = 1 array word; 70 & 63 = 6, and -1L << 70
        // shifts by 6, setting the 58 unused high bits.
        long[] jArr = new long[size - 1 >>> 6];
        if ((size & 63) != 0) {
            jArr[jArr.length - 1] = -1L << size;
        }
        this.bits = jArr;
    }
}
