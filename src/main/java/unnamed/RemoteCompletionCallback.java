/*
 * Binder interface with a single no-argument completion callback that may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCompletionCallback extends IInterface {
  void onComplete() throws RemoteException;
}
