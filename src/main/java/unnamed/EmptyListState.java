/*
 * Job state with no children that records only whether it is active; toString prints Empty{Active}
 * when active and Empty{New} otherwise.
 */
package unnamed;

import kotlinx.coroutines.NodeList;

public final class EmptyListState implements JobHandle {
    public final boolean active;

    public EmptyListState(boolean active) {
        this.active = active;
    }

    @Override
    public NodeList getChildren() {
        // Callers must handle null here, because this state holds no child list.
        return null;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
