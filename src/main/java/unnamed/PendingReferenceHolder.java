/*
 * Process-wide atomic reference that starts out holding null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

@Deprecated
public final class PendingReferenceHolder {
    public static final AtomicReference holder = new AtomicReference((Object)null);
}
