/*
 * Interface reporting whether a job is active and returning its children as a kotlinx NodeList.
 */
package unnamed;

import kotlinx.coroutines.NodeList;

public interface JobHandle {
    boolean isActive();

    NodeList getChildren();
}
