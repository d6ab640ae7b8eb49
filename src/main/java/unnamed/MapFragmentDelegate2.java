/*
 * Binder interface, since it extends IInterface. Its factory methods each take a
 * com.google.android.gms.dynamic.a_2 argument and return handles for map views, map fragments and
 * Street View panoramas. It also has init and logging calls that take an extra int. Every method
 * declares RemoteException, which the call raises when it fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;
import com.google.android.gms.maps.internal.IMapViewDelegate;

public interface MapFragmentDelegate2 extends IInterface {
    StreetViewPanoramaFragmentHandle newStreetViewPanoramaFragmentDelegate(com.google.android.gms.dynamic.a_2 arg0) throws RemoteException;

    void init(com.google.android.gms.dynamic.a_2 arg0, int arg1) throws RemoteException;

    /**
     * The options argument may be null, as the annotation says, so implementations must accept a
     * missing GoogleMapOptions.
     */
    IMapViewDelegate newMapViewDelegate(com.google.android.gms.dynamic.a_2 arg0, @Nullable GoogleMapOptions arg1) throws RemoteException;

    /**
     * The panorama options may be null as well. Callers of a RemoteException-throwing method must
     * handle or declare it.
     */
    StreetViewPanoramaViewHandle newStreetViewPanoramaViewDelegate(com.google.android.gms.dynamic.a_2 arg0, @Nullable StreetViewPanoramaOptions arg1) throws RemoteException;

    MapFragmentHandle newMapFragmentDelegate(com.google.android.gms.dynamic.a_2 arg0) throws RemoteException;

    void logInitialization(com.google.android.gms.dynamic.a_2 arg0, int arg1) throws RemoteException;

    int zzd() throws RemoteException;

    CameraUpdateFactoryHandle zze() throws RemoteException;

    zzi zzj() throws RemoteException;
}
