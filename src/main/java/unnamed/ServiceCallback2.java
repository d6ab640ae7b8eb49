/*
 * Binder interface with two remote calls, deactivate and onReleased, each able to throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback2 extends IInterface {
    void deactivate() throws RemoteException;

    void onReleased() throws RemoteException;
}
