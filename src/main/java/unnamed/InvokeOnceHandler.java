/*
 * Job cancellation node whose callback runs at most once, however many threads call it. invoke
 * casts its argument to Throwable and defers to u. There a compare-and-set of _invoked from 0 to 1
 * lets only the first caller through.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.JobCancellingNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvokeOnceHandler extends JobCancellingNode {
    /**
     * This field must stay a volatile int, as AtomicIntegerFieldUpdater requires.
     */
    private volatile int _invoked = 0;
    public final Function1<Throwable, Unit> callback;

    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked");

    @Override
    public final Object invoke(Object obj) {
        u((Throwable) obj);
        return Unit.a;
    }

    public InvokeOnceHandler(Function1<? super Throwable, Unit> callback) {
        this.callback = (Function1<Throwable, Unit>) callback;
    }

    @Override
    public final void u(Throwable cause) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.callback.invoke(cause);
        }
    }
}
