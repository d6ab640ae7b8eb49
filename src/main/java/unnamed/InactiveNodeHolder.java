package unnamed;

import kotlinx.coroutines.NodeList;

/**
 * A job handle that only holds a kotlinx NodeList: it returns that list as its children, always
 * reports itself inactive, and keeps Object's default toString.
 */
public final class InactiveNodeHolder implements JobHandle {

    public final NodeList nodes;

    public InactiveNodeHolder(NodeList nodes) {
        this.nodes = nodes;
    }

    @Override
    public NodeList getChildren() {
        return this.nodes;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
