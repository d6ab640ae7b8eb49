/*
 * Declares a Binder interface of seven remote requests. Each request takes a package name, one or
 * two bundles (or a list and a bundle) and a callback object that receives the outcome. Every
 * method may throw RemoteException when the remote process cannot be reached.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface CallbackRemoteService extends IInterface {
    void requestUpdate(String packageName, Bundle bundle, IStatusCallback callback) throws RemoteException;

    void requestInAppUpdate(String packageName, Bundle bundle, PackStatesCallback callback) throws RemoteException;

    void requestDownload(String packageName, Bundle bundle, Bundle bundle2, PlayTaskWrapper callback) throws RemoteException;

    void requestCompleteUpdate(String packageName, Bundle bundle, Bundle bundle2, ICompleteCallback callback) throws RemoteException;

    void requestUpdateWithResult(String packageName, Bundle bundle, Bundle bundle2, IBundleCallback callback) throws RemoteException;

    void requestUpdateStatus(String packageName, Bundle bundle, Bundle bundle2, ModuleRetryListener callback) throws RemoteException;

    /**
     * The list is a raw ArrayList, so nothing here constrains its element type.
     */
    void requestBatchUpdate(String packageName, ArrayList list, Bundle bundle, PlayTaskWrapper callback) throws RemoteException;
}
