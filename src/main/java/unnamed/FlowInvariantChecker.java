/*
 * Two-argument step that compares one coroutine context element from an emission with the element
 * under the same key in the held scope's context, and returns an updated running count. An element
 * other than a job adds one when it is the identical object, and any mismatch sets the count to
 * Integer.MIN_VALUE, so later increments keep it negative.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

public final class FlowInvariantChecker extends Lambda implements BinaryFunction {
    public final ScopeHolder<?> scope;

    public FlowInvariantChecker(ScopeHolder<?> scopeHolder) {
        super(2);

        this.scope = scopeHolder;
    }

    @Override
    public final Object checkFlowInvariant(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
        CoroutineContext.Key<?> key = element2.getKey();
        CoroutineContext.Element element = this.scope.context.get(key);
        int marker = Job.marker;
        // A job matches when walking up through scope-coroutine parents reaches the collecting
        // job, so an emission from a nested scope inside the collector is accepted.
        if (key == Job.Key.INSTANCE) {
            Job collectJob = (Job) element;
            Job job = (Job) element2;
            // Walk up through scope coroutines until the collecting job or another kind of job is reached
            while (true) {
                if (job == null) {
                    break;
                }
                if (job == collectJob || !(job instanceof ScopeCoroutine)) {
                    break;
                }
                ChildHandle parentHandle = ((ScopeCoroutine) job).getParentHandle();
                if (parentHandle != null) {
                    job = parentHandle.getParent();
                    continue;
                }
                // A scope coroutine with no parent handle ends the walk with null, which passes
                // only when the collecting context has no job either.
                job = null;
            }
            if (job != collectJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            // With no job on either side the count stays unchanged, so 3 stays 3. With a matching
            // job, 3 becomes 4.
            return collectJob != null ? i + 1 : i;
        }
        // The comparison is by reference, so an equal but distinct element still counts as a
        // mismatch.
        if (element2 != element) {
            i = Integer.MIN_VALUE;
        } else {
            i++;
        }
        return i;
    }
}
