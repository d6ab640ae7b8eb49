/*
 * Forwards map-view lifecycle and query calls to a remote IMapViewDelegate over Binder. Each
 * method takes a parcel from zza(), adds any argument and sends it with a fixed code. Calls with
 * no reply go through zzc. Calls that need a reply go through zzH and read the returned parcel.
 * The codes are onCreate 2, onResume 3, onPause 4, onDestroy 5, onLowMemory 6, onSaveInstanceState
 * 7, getView 8, getMapAsync 9, onStart 12 and onStop 13.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.internal.IMapViewDelegate;

public final class MapViewDelegateProxy extends zza implements IMapViewDelegate {
    public MapViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel parcel = this.zza();
        zzc.zzd(parcel, bundle);
        this.zzc(2, parcel);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        // Calls with no arguments send the empty parcel from zza() directly.
        this.zzc(5, this.zza());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        this.zzc(6, this.zza());
    }

    @Override
    public final void onPause() throws RemoteException {
        this.zzc(4, this.zza());
    }

    @Override
    public final void onResume() throws RemoteException {
        this.zzc(3, this.zza());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel parcel = this.zza();
        zzc.zzd(parcel, bundle);
        // This is one of two calls here that waits for a reply, since the remote side writes state
        // back.
        Parcel reply = this.zzH(7, parcel);
        // A nonzero int means the remote side wrote a bundle. That bundle is then read into the
        // caller's own bundle instead of a new one.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        // The reply is recycled here after reading, whichever branch was taken.
        reply.recycle();
    }

    @Override
    public final void onStart() throws RemoteException {
        this.zzc(12, this.zza());
    }

    @Override
    public final void onStop() throws RemoteException {
        this.zzc(13, this.zza());
    }

    @Override
    public final void getMapAsync(IMapDelegate iMapDelegate) throws RemoteException {
        Parcel parcel = this.zza();
        // The map delegate is written as a binder so the remote side can call it back once the map
        // is ready.
        zzc.zzf(parcel, iMapDelegate);
        this.zzc(9, parcel);
    }

    @Override
    public final IObjectWrapper getView() throws RemoteException {
        return ImageLoader.readObjectWrapper(this.zzH(8, this.zza()));
    }
}
