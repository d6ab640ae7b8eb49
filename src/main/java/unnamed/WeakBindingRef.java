/*
 * Weakly refers to a data binding registered with a reference queue and holds a pending value for
 * a listener. notifyAndClear passes a non-null value to onSuccess, clears it in every case, and
 * returns whether it delivered anything.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakBindingRef<T> extends WeakReference<ViewDataBinding> {
    public T value;
    public final int bindingId;
    public final ResultListener2<T> listener;

    public WeakBindingRef(ViewDataBinding viewDataBinding, int i, ResultListener2<T> resultListener2, ReferenceQueue<ViewDataBinding> referenceQueue) {
        super(viewDataBinding, referenceQueue);
        this.bindingId = i;
        this.listener = resultListener2;
    }

    public final boolean notifyAndClear() {
        T t = this.value;
        boolean z = t != null;
        if (z) {
            this.listener.onSuccess(t);
        }
        this.value = null;
        return z;
    }
}
