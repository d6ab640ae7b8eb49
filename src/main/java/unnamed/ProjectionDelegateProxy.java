/*
 * Wraps a Binder for the maps projection delegate interface named in the constructor.
 * getVisibleRegion reads a VisibleRegion out of the reply parcel through its CREATOR.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.VisibleRegion;

public final class ProjectionDelegateProxy extends zza implements ProjectionDelegate {
    public ProjectionDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        Parcel parcel = zzH(3, zza());
        VisibleRegion visibleRegion = (VisibleRegion) zzc.zza(parcel, VisibleRegion.CREATOR);
        // The parcel is recycled only after the VisibleRegion has been read from it.
        parcel.recycle();
        return visibleRegion;
    }
}
