/*
 * Binder interface whose single callback receives a StreetViewPanoramaDelegate and may fail with
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteEventListener extends IInterface {
    void onEvent(StreetViewPanoramaDelegate delegate) throws RemoteException;
}
