/*
 * Presents the backing graph's edges as a read-only set of endpoint pairs. Iteration picks a
 * directed or undirected iterator, and size is derived from node degrees. Membership checks the
 * pair's ordering and the backing graph's node and successor sets.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Set view of the endpoint pairs of the backing graph.
 */
public final class EntrySetView extends AbstractSet<EndpointPair<Object>> {
    public final ListenableFutureBase backing;
    public EntrySetView(ListenableFutureBase backing) {
        this.backing = backing;
    }

    @Override
    public final Iterator iterator() {
        ListenableFutureBase backing = this.backing;
        return (Iterator)(backing.isDirected() ? new GraphIterators.Directed(backing) : new GraphIterators.Undirected(backing));
    }

    @Override
    public final int size() {
        ListenableFutureBase backing = this.backing;
        // Degrees are summed as a long so the running total cannot overflow, while each per-node
        // degree is clamped to the int range by saturatedCast.
        long adjacentNodeCount = 0L;

        int degree;
        for(Iterator iterator = backing.nodes().iterator(); iterator.hasNext(); adjacentNodeCount += (long)degree) {
            Object node =  iterator.next();
            if (backing.isDirected()) {
                degree = GlTextureUtils.saturatedCast((long)backing.predecessors().size() + (long)backing.successors().size());
            }else {
                Set adjacentNodes = backing.adjacentNodes();
                // A self-loop appears once in the adjacent set but touches the node at both ends,
                // so one is added to keep the total even.
                boolean selfLoop = backing.allowsSelfLoops() && adjacentNodes.contains(node);
                degree = GlTextureUtils.saturatedCast((long)adjacentNodes.size() + (long)(selfLoop ? 1 : 0));
            }
        }

        // Every edge is counted once at each end, so the sum must be even and halving gives the
        // edge count. For example, a triangle sums 2+2+2=6 and reports 3.
        boolean even = (adjacentNodeCount & 1L) == 0L;
        Exceptions.checkState(even);
        return GlTextureUtils.saturatedCast(adjacentNodeCount >>> 1);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        if (obj instanceof EndpointPair) {
            EndpointPair endpointPair = (EndpointPair)obj;
            ListenableFutureBase backing = this.backing;
            return (endpointPair.isOrdered() || !backing.isDirected()) && backing.nodes().contains(endpointPair.nodeU) && backing.successors().contains(endpointPair.nodeV);
        } else {
            return false;
        }
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }
}
