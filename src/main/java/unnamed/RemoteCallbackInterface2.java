/*
 * Binder interface with a single remote call, dispatchCallback, which may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackInterface2 extends IInterface {
	void dispatchCallback() throws RemoteException;
}
