/*
 * Receives a map delegate through G1, wraps it in a GoogleMapWrapper and hands it to the stored
 * MapReadyListener.
 */
package unnamed;

import com.google.android.gms.maps.internal.zzaq;

public final class MapReadyCallbackStub extends zzaq {
    public final int kind;
    public final MapReadyListener callback;

    public MapReadyCallbackStub(MapReadyListener mapReadyListener, int i) {
        super();
        this.kind = i;
        this.callback = mapReadyListener;
    }

    @Override
    public final void G1(MapDelegate delegate) {
        final int kind = this.kind;
        MapReadyListener mapReadyListener = this.callback;
        // Every value of kind takes the same path: each call builds a fresh wrapper and passes it
        // to onMapReady, so kind does not change the outcome.
        switch (kind) {
            case 0:
                GoogleMapWrapper googleMap;
                googleMap = new GoogleMapWrapper(delegate);
                mapReadyListener.onMapReady(googleMap);
                return;
            default:
                googleMap = new GoogleMapWrapper(delegate);
                mapReadyListener.onMapReady(googleMap);
                return;
        }
    }
}
