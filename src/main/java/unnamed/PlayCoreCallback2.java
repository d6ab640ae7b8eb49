/*
 * Binder interface with three no-argument callbacks, each of which may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface PlayCoreCallback2 extends IInterface {

    void onStateChanged() throws RemoteException;

    void onError() throws RemoteException;

    void onComplete() throws RemoteException;
}
