/*
 * Weak reference registered with a reference queue. A non-null target has its hashCode called once
 * during construction.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class QueuedWeakReference<T> extends WeakReference<T> {
    public QueuedWeakReference(T target, ReferenceQueue<T> queue) {
        super(target, queue);
        if (target != null) {
            target.hashCode();
        }
    }
}
