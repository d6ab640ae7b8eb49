/*
 * Lets Glide LifecycleListener objects be added to and removed from the implementing object.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

public interface LifecycleListenerRegistry {
    void addLifecycleListener(LifecycleListener lifecycleListener);
    void removeLifecycleListener(LifecycleListener lifecycleListener);
}
