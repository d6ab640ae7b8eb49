/*
 * A ParentGroup that can also be given a kotlinx coroutine Job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface DataSourceListener extends ParentGroup {
    void setUpdateListener(Job job);
}
