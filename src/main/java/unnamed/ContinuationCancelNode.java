/*
 * A job handler that cancels a continuation once the job is cancelled, using the cause the
 * continuation derives from that job.
 */
package unnamed;

import kotlinx.coroutines.JobCancellingNode;
import kotlin.Unit;

public final class ContinuationCancelNode extends JobCancellingNode {
    public final ei<?> continuation;

    public ContinuationCancelNode(ei<?> continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void invoke(Throwable cause) {
        ex0 job = v();
        ei<?> cont = continuation;
        Throwable exception = cont.getCancellationCause(job);
        // cancelWith runs when the continuation is not completed. It also runs when the
        // continuation is completed but tryCancel refuses. Only a successful tryCancel skips it.
        if (!cont.isCompleted()
                ? true : !((Resumable) cont.resumable).tryCancel(exception)) {
            cont.cancelWith(exception);
            if(!(cont.isCompleted())) {
                cont.cleanupAfterCancel();
            }
        }
    }

    @Override
    public final Object invoke(Object cause) {
        // The cause must be a Throwable or null, or this cast throws.
        invoke((Throwable) cause);
        return Unit.a;
    }
}
