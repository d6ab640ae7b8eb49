/*
 * Binder-style interface with one ride-update callback that may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRideUpdateListener extends IInterface {
    public void handleRideUpdate() throws RemoteException;
}
