/*
 * Wraps a GoogleMapWrapper.SelectionListener in a subclass of the Maps zzm class, adding no
 * methods.
 */
package unnamed;

import com.google.android.gms.maps.internal.zzm;

public final class MapsCallbackStub extends zzm {
    public final GoogleMapWrapper.SelectionListener callback;

    public MapsCallbackStub(GoogleMapWrapper.SelectionListener listener) {
        this.callback = listener;
    }
}
