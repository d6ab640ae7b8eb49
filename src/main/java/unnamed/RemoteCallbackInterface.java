/*
 * Binder interface with a single call that takes no arguments and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackInterface extends IInterface {
    void notifyRemote() throws RemoteException;
}
