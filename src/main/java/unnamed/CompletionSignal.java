/*
 * One callback object that signals completion through whatever target holds. Successes and errors
 * always count down a latch. complete() chooses the latch or a TaskCompletionSource by state, and
 * call() updates a SessionStore entry chosen by state.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;

/**
 * The meaning of target depends on the constructor: a latch, a byte buffer, or the object given
 * with the state (a string, a TaskCompletionSource or a SessionStore).
 */
public class CompletionSignal implements OnSuccessListener, ExceptionCallback, CancelCallback, TaskCallback, DatabaseFunction {
    public int state;
    public final Object target;

    public CompletionSignal() {
        this.state = 0;
        this.target = new CountDownLatch(1);
    }

    public CompletionSignal(int size) {
        this.target = new byte[size];
        this.state = 0;
    }

    public CompletionSignal(int state, Object target) {
        this.state = state;
        this.target = target;
    }

    /**
     * Casts target to a SessionStore, looks up the entry for state, sets that entry's record
     * status to 5 and returns null.
     */
    @Override
    public Object call() {
        ((SessionStore)this.target).getEntry(this.state).record.status = 5;
        return null;
    }

    @Override
    public void complete() {
        // State 0 expects the latch from the no-argument constructor. Any other state expects
        // target to be a TaskCompletionSource, or the cast throws ClassCastException.
        switch (this.state) {
            case 0: {
                ((CountDownLatch)this.target).countDown();
                return;
            }
            default: {
                ((TaskCompletionSource)this.target).a.x();
                return;
            }
        }
    }

    /**
     * Casts target to a latch whatever the state, so only objects built with a latch target can
     * take errors or successes.
     */
    @Override
    public void onError(Exception exception) {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public void onSuccess(Object object) {
        ((CountDownLatch)this.target).countDown();
    }
}
