/*
 * Binder interface through which a remote caller delivers either a result Bundle or an error
 * Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultBundleListener extends IInterface {
    void onResult(Bundle result) throws RemoteException;
    void onError(Bundle error) throws RemoteException;
}
