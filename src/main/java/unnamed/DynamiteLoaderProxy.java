/*
 * Binder proxy for the interface named in the constructor. Each method starts from the parcel that
 * zza() returns, appends its arguments, passes the parcel with a fixed integer code to zzB, and
 * wraps the reply with ImageLoader.wrap. Parcel data is read back in sequence, so each method's
 * write order must match what the remote side expects.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class DynamiteLoaderProxy extends zza {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Sends a wrapper, a string and an int under code 2; getModuleVersionAndLoad sends the same
     * layout under code 4.
     */
    public final IObjectWrapper getModuleVersion(com.google.android.gms.dynamic.a_2 objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        return ImageLoader.wrap(zzB(2, parcel));
    }

    public final IObjectWrapper getModuleVersionAndLoad(com.google.android.gms.dynamic.a_2 objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        return ImageLoader.wrap(zzB(4, parcel));
    }

    /**
     * Uses the same leading layout as the methods above, adds a second wrapper written last, and
     * sends under code 8.
     */
    public final IObjectWrapper loadModuleWithFallback(com.google.android.gms.dynamic.a_2 objectWrapper, String str, int i,
            com.google.android.gms.dynamic.a_2 fallbackWrapper) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        zzc.zzf(parcel, fallbackWrapper);
        return ImageLoader.wrap(zzB(8, parcel));
    }

    /**
     * Writes the boolean through zzc.zzc and a long in place of the int, then sends under code 7.
     */
    public final IObjectWrapper loadModuleWithFlags(com.google.android.gms.dynamic.a_2 objectWrapper, String str, boolean z, long j)
            throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, objectWrapper);
        parcel.writeString(str);
        zzc.zzc(parcel, z);
        parcel.writeLong(j);
        return ImageLoader.wrap(zzB(7, parcel));
    }
}
