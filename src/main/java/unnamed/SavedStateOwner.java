package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * An owner that exposes a {@link SavedStateRegistry}.
 */
public interface SavedStateOwner extends LifecycleOwner {
    /**
     * @return The {@link SavedStateRegistry} owned by this owner
     */
    SavedStateRegistry getSavedStateRegistry();
}
