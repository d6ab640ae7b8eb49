/*
 * Sets up at class load a single shared instance, an empty deque of char arrays, a counter at
 * zero, and a size limit. The limit is read once from a system property and falls back to a fixed
 * default.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;

public final class CharArrayPool {

    public static final CharArrayPool INSTANCE;

    public static final int POOL_SIZE_LIMIT;

    /**
     * Starts empty and is shared by every user of the class.
     */
    public static final ArrayDeque<char[]> charArrayPool;

    public static int poolSize = 0;

    static {
        INSTANCE = new CharArrayPool();
        charArrayPool = new ArrayDeque<>();
        Object object;
        try {
            object = System.getProperty("kotlinx.serialization.json.pool.size");
            Intrinsics.e(object, "getProperty(\"kotlinx.ser\u2026lization.json.pool.size\")");
            object = kotlin.text.d.K((String)object);
        }  catch (Throwable throwable) {
            object = Exceptions.createFailure(throwable);
        }
        if (object instanceof Outcome.Failure) {
            object = null;
        }
        object = (Integer)object;
        // A failure was mapped to null above, so the limit falls back to 1 << 20, which is
        // 1,048,576.
        POOL_SIZE_LIMIT = object != null ? (Integer)object : 1 << 20;
    }
}
