/*
 * Client-side proxy that sends app-update requests across a Binder connection to the interface
 * named in the constructor. Each request method takes a fresh request parcel and writes the
 * package name, the bundle and the callback binder in that fixed order. It then sends the parcel
 * with its own transaction code: 2 for update info, 3 for an interactive update.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy extends RemoteInterfaceProxy implements AppUpdateService {

    public AppUpdateServiceProxy(IBinder iBinder) {
        // The descriptor string must match what the remote service checks, or the call will not
        // reach the intended interface.
        super(iBinder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }

    @Override
    public final void requestUpdateInfo(String packageName, Bundle bundle, IUpdateCallback iUpdateCallback) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        parcel.writeString(packageName);
        int constant = AppUpdateConstants.value;
        // The 1 written before the bundle flags it as present, in the usual AIDL layout for a
        // nullable Parcelable. The bundle is then dereferenced directly, so callers must pass a
        // non-null one.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        // The callback goes over as a strong binder so the remote side can call back into this
        // process.
        parcel.writeStrongBinder(iUpdateCallback);
        this.transactAndRecycle(2, parcel);
    }

    @Override
    public final void requestInteractiveUpdate(String packageName, Bundle bundle, UpdateCompleteCallback updateCompleteCallback) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        parcel.writeString(packageName);
        int constant = AppUpdateConstants.value;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(updateCompleteCallback);
        this.transactAndRecycle(3, parcel);
    }
}
