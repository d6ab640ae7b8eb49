/*
 * Binder callback that signals completion; callers must handle RemoteException from cross-process
 * calls.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCompletionCallback2 extends IInterface {
    void onCompleted() throws RemoteException;
}
