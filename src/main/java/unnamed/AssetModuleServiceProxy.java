/*
 * Client-side binder proxy for a remote asset module service. Each method writes its arguments
 * into a request parcel in a fixed order and sends it with a method-specific transaction code.
 * Each method returns void, so any reply can only come back through the callback binder that is
 * written last. The parcel layout must match what the service reads: the string first, then for
 * each Bundle an int 1 followed by the bundle's contents, then the callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class AssetModuleServiceProxy extends RemoteInterfaceProxy implements CallbackRemoteService {
    public AssetModuleServiceProxy(IBinder iBinder) {
        // Descriptor string identifying the remote interface, handed to the base class.
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }

    @Override
    public final void requestPackStates(String str, Bundle bundle, PackStatesCallback packStatesCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        int flag = AppUpdateConstants.FLAG;
        // The 1 marks the following Bundle as present, as the standard AIDL encoding expects. The
        // bundle is written unconditionally, so a null bundle throws NullPointerException here.
        obtainRequestParcel.writeInt(1);
        bundle.writeToParcel(obtainRequestParcel, 0);
        obtainRequestParcel.writeStrongBinder(packStatesCallback);
        // Code 5 selects this operation on the service side; every method uses a different code,
        // and each must match the service.
        transactAndRecycle(5, obtainRequestParcel);
    }

    @Override
    public final void requestCompletion(String str, Bundle bundle, Bundle bundle2, ICompleteCallback iCompleteCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        int flag = AppUpdateConstants.FLAG;
        obtainRequestParcel.writeInt(1);
        bundle.writeToParcel(obtainRequestParcel, 0);
        // The second bundle gets its own presence marker, giving the order string, 1, bundle, 1,
        // bundle, binder.
        obtainRequestParcel.writeInt(1);
        bundle2.writeToParcel(obtainRequestParcel, 0);
        obtainRequestParcel.writeStrongBinder(iCompleteCallback);
        // Transaction code 9.
        transactAndRecycle(9, obtainRequestParcel);
    }

    @Override
    public final void requestWithResult(String str, Bundle bundle, Bundle bundle2, IResultCallback iResultCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        int flag = AppUpdateConstants.FLAG;
        obtainRequestParcel.writeInt(1);
        bundle.writeToParcel(obtainRequestParcel, 0);
        obtainRequestParcel.writeInt(1);
        bundle2.writeToParcel(obtainRequestParcel, 0);
        obtainRequestParcel.writeStrongBinder(iResultCallback);
        // Transaction code 6.
        transactAndRecycle(6, obtainRequestParcel);
    }

    @Override
    public final void requestListWithResult(String str, ArrayList arrayList, Bundle bundle, IResultCallback iResultCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        // The typed list sits between the string and the bundle's marker. writeTypedList writes -1
        // for a null list, otherwise the size followed by each element.
        obtainRequestParcel.writeTypedList(arrayList);
        int flag = AppUpdateConstants.FLAG;
        obtainRequestParcel.writeInt(1);
        bundle.writeToParcel(obtainRequestParcel, 0);
        obtainRequestParcel.writeStrongBinder(iResultCallback);
        // Transaction code 14.
        transactAndRecycle(14, obtainRequestParcel);
    }

    @Override
    public final void requestStatusBundle(String str, Bundle bundle, Bundle bundle2, IStatusBundleCallback iStatusBundleCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        int flag = AppUpdateConstants.FLAG;
        obtainRequestParcel.writeInt(1);
        bundle.writeToParcel(obtainRequestParcel, 0);
        obtainRequestParcel.writeInt(1);
        bundle2.writeToParcel(obtainRequestParcel, 0);
        obtainRequestParcel.writeStrongBinder(iStatusBundleCallback);
        // Transaction code 7.
        transactAndRecycle(7, obtainRequestParcel);
    }

    @Override
    public final void requestBundle(String str, Bundle bundle, Bundle bundle2, IBundleCallback iBundleCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        int flag = AppUpdateConstants.FLAG;
        obtainRequestParcel.writeInt(1);
        bundle.writeToParcel(obtainRequestParcel, 0);
        obtainRequestParcel.writeInt(1);
        bundle2.writeToParcel(obtainRequestParcel, 0);
        obtainRequestParcel.writeStrongBinder(iBundleCallback);
        // Transaction code 11.
        transactAndRecycle(11, obtainRequestParcel);
    }

    @Override
    public final void requestWithStatus(String str, Bundle bundle, IStatusCallback iStatusCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        int flag = AppUpdateConstants.FLAG;
        obtainRequestParcel.writeInt(1);
        bundle.writeToParcel(obtainRequestParcel, 0);
        obtainRequestParcel.writeStrongBinder(iStatusCallback);
        // Transaction code 10, with a single bundle, like requestPackStates.
        transactAndRecycle(10, obtainRequestParcel);
    }
}
