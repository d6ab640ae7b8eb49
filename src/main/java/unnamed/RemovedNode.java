/*
 * Wraps a linked-list node to mark it as removed; toString prints it as Removed[node].
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedNode {
    public final LockFreeLinkedListNode node;

    public RemovedNode(LockFreeLinkedListNode lockFreeLinkedListNode) {
        this.node = lockFreeLinkedListNode;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.node + "]";
    }
}
