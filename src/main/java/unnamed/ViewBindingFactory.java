/*
 * Creates a weak binding reference for a data binding from an int argument and a reference queue
 * of bindings.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

public interface ViewBindingFactory {
    WeakBindingRef createBinding(ViewDataBinding viewDataBinding, int i, ReferenceQueue<ViewDataBinding> referenceQueue);
}
