/*
 * Proxy for a module-loader Binder interface. Both methods write the same arguments: a wrapper,
 * the module name, a minimum version and a second wrapper. They send these with transaction code 2
 * or 3 and turn the reply into an IObjectWrapper through ImageLoader.readObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class DynamiteLoaderProxy2 extends zza {
    public DynamiteLoaderProxy2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper loadModule(ObjectWrapper iObjectWrapper, String name, int minimumVersion, ObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel parcel = this.zza();
        // The wrappers are written with zzc.zzf, and the argument order must match what the remote
        // side reads.
        zzc.zzf(parcel, iObjectWrapper);
        parcel.writeString(name);
        parcel.writeInt(minimumVersion);
        zzc.zzf(parcel, iObjectWrapper2);
        // zzB sends the parcel with code 2 and returns the reply that is then decoded.
        return ImageLoader.readObjectWrapper(this.zzB(2, parcel));
    }

    public final IObjectWrapper loadVersionedModule(ObjectWrapper iObjectWrapper, String name, int minimumVersion, ObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel parcel = this.zza();
        zzc.zzf(parcel, iObjectWrapper);
        parcel.writeString(name);
        parcel.writeInt(minimumVersion);
        zzc.zzf(parcel, iObjectWrapper2);
        // Identical to loadModule except for transaction code 3.
        return ImageLoader.readObjectWrapper(this.zzB(3, parcel));
    }
}
