/*
 * Static AtomicReference holding one shared value, null until set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingHolder {
    public static final AtomicReference pending = new AtomicReference<Object>(null);

}
