/*
 * Queued lifecycle step that reports state 4 and, when run, calls onStart on the helper's a field.
 */
package unnamed;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class StartLifecycleDelegate implements LifecycleOperation {
    public final DeferredLifecycleHelper helper;

    public StartLifecycleDelegate(DeferredLifecycleHelper helper) {
        this.helper = helper;
    }

    @Override
    public final int getState() {
        return 4;
    }

    @Override
    public final void run() {
        this.helper.a.onStart();
    }
}
