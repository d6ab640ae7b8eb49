/*
 * Cancellation handler that, when invoked, calls r on the held linked-list node and ignores the
 * cause. The Object overload adapts the call for function-style callers and returns Unit, and
 * toString wraps the node's text.
 */
package unnamed;

import kotlinx.coroutines.BeforeResumeCancelHandler;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlin.Unit;

public final class RemoveOnCancelHandler extends BeforeResumeCancelHandler {
    public final LockFreeLinkedListNode node;

    @Override
    public void invoke(Throwable cause) {
        this.node.r();
    }

    @Override
    public Object invoke(Object cause) {
        this.invoke((Throwable)cause);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "RemoveOnCancel[" + this.node + ']';
    }

    public RemoveOnCancelHandler(kotlinx.coroutines.sync.a_2.a_3 node) {
        // The argument is cast to LockFreeLinkedListNode, so an argument of another type fails
        // here with ClassCastException.
        this.node = (LockFreeLinkedListNode)node;
    }


}
