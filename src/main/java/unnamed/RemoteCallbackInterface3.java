/*
 * Binder interface with a single result notification that may fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackInterface3 extends IInterface {

    void onResult() throws RemoteException;
}
