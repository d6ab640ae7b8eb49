/*
 * Binder interface with one remote call that returns a FaceDetectorService and may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteDataInterface extends IInterface {
    FaceDetectorService getProviderResult() throws RemoteException;
}
