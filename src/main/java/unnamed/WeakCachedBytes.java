/*
 * Builds bytes lazily with computeBytes and holds them only weakly, so after garbage collection
 * clears them, the next call to x builds them again.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * Bytes that are computed on demand and held only through a weak reference.
 */
public abstract class WeakCachedBytes extends zd4 {

    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);

    /**
     * Starts as EMPTY_REF, whose get returns null, so the first call to x computes the bytes.
     */
    public WeakReference<byte[]> cachedBytes = EMPTY_REF;

    public WeakCachedBytes(byte[] bytes) {
        super(bytes);
    }

    public abstract byte[] computeBytes();

    @Override
    public final byte[] x() {
        // Locking on this keeps two threads from computing and replacing the cache at the same
        // time.
        synchronized (this) {
            byte[] answer = cachedBytes.get();
            if (answer == null) {
                answer = computeBytes();
                cachedBytes = new WeakReference<>(answer);
            }
            return answer;
        }
    }
}
