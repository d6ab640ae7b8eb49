package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackInterface4 extends IInterface {
    /**
     * Cross-process binder call; throws RemoteException when the call fails.
     */
    void notifyRemote() throws RemoteException;
}
