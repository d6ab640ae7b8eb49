/*
 * Binder interface a remote service calls back on; it delivers a list, progress and results as
 * pairs of bundles, and status as one bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface RemoteServiceCallback extends IInterface {
    void onListReceived(ArrayList arrayList) throws RemoteException;

    void onProgress(Bundle bundle, Bundle bundle2) throws RemoteException;

    void onResult(Bundle bundle, Bundle bundle2) throws RemoteException;

    void onStatus(Bundle bundle) throws RemoteException;
}
