/*
 * Binder client stub that forwards Street View panorama lifecycle and view calls to a remote
 * object. The remote object is identified by the IStreetViewPanoramaViewDelegate descriptor. Each
 * method takes a fresh parcel from zza(), writes any argument with zzc.zzd or zzc.zzf, and passes
 * it with an integer code to zzc, or to zzH when a reply is read. The codes 2 through 11 are each
 * used by exactly one method.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class StreetViewPanoramaViewProxy extends zza implements StreetViewDelegate {
    public StreetViewPanoramaViewProxy(IBinder iBinder) {
        // The descriptor string passed to the base class names the remote interface these
        // transactions target.
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate");
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, bundle);
        zzc(2, parcel);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        zzc(5, zza());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        zzc(6, zza());
    }

    @Override
    public final void onPause() throws RemoteException {
        zzc(4, zza());
    }

    @Override
    public final void onResume() throws RemoteException {
        zzc(3, zza());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, bundle);
        Parcel reply = zzH(7, parcel);
        // The reply begins with an int flag. A non-zero flag means a Bundle follows and is read
        // into the caller's bundle in place; zero leaves that bundle unchanged.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        // The reply parcel is recycled once it has been read, returning it to the parcel pool.
        reply.recycle();
    }

    @Override
    public final void onStart() throws RemoteException {
        zzc(10, zza());
    }

    @Override
    public final void onStop() throws RemoteException {
        zzc(11, zza());
    }

    @Override
    public final void getStreetViewPanorama(RemoteEventListener remoteEventListener) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, remoteEventListener);
        zzc(9, parcel);
    }

    @Override
    public final IObjectWrapper getView() throws RemoteException {
        // The reply for code 8 is handed to ImageLoader.readObjectWrapper, which produces the
        // returned wrapper.
        return ImageLoader.readObjectWrapper(zzH(8, zza()));
    }
}
