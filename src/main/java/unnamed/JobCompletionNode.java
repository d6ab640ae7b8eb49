/*
 * Job node that runs when a job completes, in one of two forms chosen by kind. Kind 0 passes the
 * cause to a stored Function1 handler. Any other kind reads the job's final state and resumes a
 * stored continuation: with a failure carrying the cause if the state is a BaseCancellation, and
 * with the unboxed state otherwise.
 */
package unnamed;

import kotlinx.coroutines.JobNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JobCompletionNode extends JobNode
{
    public final int kind;
    public final Object continuation;

    public JobCompletionNode(final Object continuation, final int type) {
        this.kind = type;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(final Object o) {
        // Both branches return Unit after delegating to u, so u alone decides what happens for
        // each kind.
        switch (this.kind) {
            default: {
                this.u((Throwable)o);
                return Unit.INSTANCE;
            }
            case 0: {
                this.u((Throwable)o);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void u(final Throwable t) {
        switch (this.kind) {
            default: {
                final Object state = this.v().y();
                if (state instanceof BaseCancellation) {
                    ((ResumableContinuation)this.continuation).resumeWith(Exceptions.createFailure(((BaseCancellation)state).cause));
                    return;
                }
                ((ResumableContinuation)this.continuation).resumeWith(EventNameConstants.unboxState(state));
                return;
            }
            case 0: {
                ((Function1)this.continuation).invoke(t);
                return;
            }
        }
    }
}
