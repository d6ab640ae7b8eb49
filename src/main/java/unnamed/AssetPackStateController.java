/*
 * Switches pack syncing on or off. When syncing is switched on while no receiver was registered,
 * it queues an AssetPackTask with code 4 on the task executor. The packSyncer must also be a
 * BroadcastListenerRegistry, since its receiver is read through that cast.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackStateController {
    public static final AssetPackLogger LOGGER = new AssetPackLogger("AssetPackManager");
    public final AssetPackState2 stateManager;
    public final PackSyncer packSyncer;
    public final DependencyProvider2 ioExecutor;
    public final DependencyProvider2 taskExecutor;

    public AssetPackStateController(AssetPackState2 stateManager, DependencyProvider2 ioExecutor, PackSyncer packSyncer, AssetPackConfig assetPackConfig, DependencyProvider2 taskExecutor) {
        new Handler(Looper.getMainLooper());
        this.stateManager = stateManager;
        this.ioExecutor = ioExecutor;
        this.packSyncer = packSyncer;
        this.taskExecutor = taskExecutor;
    }

    public final void updateState(boolean force) {
        BroadcastListenerRegistry b = (BroadcastListenerRegistry) packSyncer;
        boolean z;
        // The receiver is read under the registry's own lock and before setEnabled, so the check
        // reflects the state from before this call.
        synchronized (b) {
            z = b.receiver != null;
        }
        this.packSyncer.setEnabled(force);

        // only start the task when no receiver was registered before
        if (force && !z) {
            ((Executor) this.taskExecutor.get()).execute(new AssetPackTask(this, 4));
        }
    }

}
