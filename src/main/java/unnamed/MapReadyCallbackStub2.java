/*
 * Wraps each map delegate received through G1 in a new GoogleMapWrapper and passes it to the
 * stored OnMapReadyCallback.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.zzaq;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Forwards the map-ready event to an {@link OnMapReadyCallback}.
 */
public final class MapReadyCallbackStub2 extends zzaq {
    public final OnMapReadyCallback callback;

    public MapReadyCallbackStub2(OnMapReadyCallback onMapReadyCallback) {
        this.callback = onMapReadyCallback;
    }

    @Override
    public final void G1(GoogleMapDelegate mapDelegate) throws RemoteException {
        // A new wrapper is made for each event, so the callback never gets the raw delegate.
        GoogleMapWrapper googleMapV2 = new GoogleMapWrapper(mapDelegate);
        this.callback.onMapReady(googleMapV2);
    }
}
