/*
 * A chunk of work that asks the manager's bound service to complete an update and reports a remote
 * failure to the supplied task.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.play.core.tasks.zzi;

public final class CompleteUpdateTask extends ChunkTask {
    public final UpdateManager manager;
    public final zzi task;
    public final String packageName;

    @Override
    public final void execute() {
        zzi task = this.task;
        UpdateManager updateManager = this.manager;
        // The reply is expected through an IInstallCallback built from the manager and the task.
        try {
            ((UpdateServiceInterface) updateManager.serviceClient.service).completeUpdate(updateManager.packageName, UpdateManager.createExtras(), new IInstallCallback(updateManager, task));
        } catch (RemoteException e) {
            // The log uses this object's packageName, while the call itself sends the manager's
            // packageName.
            UpdateManager.logger.error(e, "completeUpdate(%s)", packageName);
            // The RemoteException is wrapped in a RuntimeException and passed to the task's b
            // method.
            task.b(new RuntimeException(e));
        }
    }

    public CompleteUpdateTask(UpdateManager manager, zzi baseTask, zzi task, String packageName) {
        super(baseTask);
        this.manager = manager;
        this.task = task;
        this.packageName = packageName;
    }
}
