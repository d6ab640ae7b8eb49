package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Runs one of several jobs picked by kind. Payload and target are cast per kind inside run(), so a
 * mismatched pair fails with ClassCastException only when run() executes.
 */
public final class DispatchRunnable2 implements Runnable
{
    public final int kind;
    public final Object payload;
    public final Object target;

    public DispatchRunnable2(final Object o, final Object o2, final int type) {
        this.kind = type;
        this.payload = o;
        this.target = o2;
    }

    // Takes the target first; the last argument only selects this overload.
    public DispatchRunnable2(final Object o, final Object o2, final int type, final int overloadTag) {
        this.kind = type;
        this.target = o;
        this.payload = o2;
    }

    /**
     * Reads the listener under the relay's lock, so it cannot change between the null check and
     * the call. A null listener means nothing is delivered.
     */
    private final void notifyTaskComplete() {
        synchronized (((ListenerRelay)this.target).lock) {
            final GmsTaskCompleteListener listener = ((ListenerRelay)this.target).listener;
            if (listener != null) {
                listener.onComplete((Task)this.payload);
            }
        }
    }

    /**
     * Same pattern as notifyTaskComplete: the listener is read and called under the lock, and a
     * null listener delivers nothing.
     */
    private final void notifyTaskResult() {
        synchronized (((TaskCompleteListener)this.target).lock) {
            final Object listener = ((TaskCompleteListener)this.target).listener;
            if (listener != null) {
                ((com.google.android.play.core.tasks.OnSuccessListener)listener).onSuccess(((com.google.android.play.core.tasks.Task)this.payload).getResult());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                this.notifyTaskResult();
                return;
            }
            // Handles every kind not listed below. Any Exception while fetching the token goes
            // to the completion source, so it never escapes run().
            default: {
                final FirebaseMessaging firebaseMessaging = (FirebaseMessaging)this.payload;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.target;
                // A null payload throws NullPointerException here, outside the try, so it
                // propagates from run() instead of reaching the completion source.
                firebaseMessaging.getClass();
                try {
                    taskCompletionSource.setResult(Tasks.await(firebaseMessaging.getToken()));
                }
                catch (Exception ex) {
                    taskCompletionSource.setException(ex);
                }
                return;
            }
            case 7: {
                this.notifyTaskComplete();
                return;
            }
            case 0: {
                final ListenerHolder holder = (ListenerHolder)this.payload;
                final ListenerHolder.Notifier notifier = (ListenerHolder.Notifier)this.target;
                // A cleared holder tells the notifier of failure instead of calling it; a
                // RuntimeException from the call reports failure first and is then rethrown.
                holder.notifyListener(notifier);
                return;
            }
        }
    }
}
