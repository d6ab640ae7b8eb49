/*
 * Completes an update task from a result bundle. An error code of 0 completes the task with null,
 * and any other code fails it with an InstallException that carries the code.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.tasks.zzi;

public final class UpdateCompleteCallback extends PlayCoreCallback {

    public UpdateCompleteCallback(final UpdateManager updateManager, final zzi task) {
        super(updateManager, new AssetPackLogger("OnCompleteUpdateCallback"), task);
    }

    @Override
    public final void onCompleteUpdate(Bundle bundle) throws RemoteException {
        super.onCompleteUpdate(bundle);
        // A bundle without "error.code" reads as -2, so it counts as a failure.
        int errorCode = bundle.getInt("error.code", -2);
        zzi task;
        if (errorCode != 0) {
            task = this.task;
            InstallException installException = new InstallException(bundle.getInt("error.code", -2));
            task.b(installException);
        } else {
            this.task.c(null);
        }
    }

}
