/*
 * Exposes an androidx Lifecycle through getLifecycle, and is marked deprecated.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

@Deprecated
public interface LegacyLifecycleOwner extends n11 {
    Lifecycle getLifecycle();
}
