/*
 * Binder interface with start and stop calls, each of which may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {
    void onStart() throws RemoteException;
    void onStop() throws RemoteException;
}
