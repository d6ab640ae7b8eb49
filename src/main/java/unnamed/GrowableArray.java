/*
 * Holds references in an AtomicReferenceArray that is replaced by a larger copy whenever a write
 * lands past its end; reads past the end return null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray<T> {
    /**
     * volatile, so a reader sees the replacement array once set stores it.
     */
    private volatile AtomicReferenceArray<T> array;

    public GrowableArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final T get(int i) {
        AtomicReferenceArray<T> atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void set(int i, kotlinx.coroutines.scheduling.a_2.b worker) {
        AtomicReferenceArray<T> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, (T) worker);
            return;
        }
        // New length is the larger of double the old length and i + 1: length 4 with i = 5 gives
        // 8, with i = 10 gives 11, and length 0 with i = 0 gives 1.
        int i2 = length * 2;
        int i3 = i + 1;
        AtomicReferenceArray<T> atomicReferenceArray2 = new AtomicReferenceArray<>(i3 < i2 ? i2 : i3);
        for (int i4 = 0; i4 < length; i4++) {
            atomicReferenceArray2.set(i4, atomicReferenceArray.get(i4));
        }
        atomicReferenceArray2.set(i, (T) worker);
        this.array = atomicReferenceArray2;
    }

    public final int size() {
        return this.array.length();
    }
}
