package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with a single remote call.
 */
public interface RemoteServiceInterface extends IInterface {
    /**
     * Every binder call can fail with RemoteException, so callers must handle it.
     */
    void dispatchCommand() throws RemoteException;
}
