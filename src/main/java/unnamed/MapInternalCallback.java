/*
 * Keeps a map click listener in a subclass of zzak and adds no behaviour.
 */
package unnamed;

import com.google.android.gms.maps.internal.zzak;

public final class MapInternalCallback extends zzak {

    public final GoogleMapWrapper.OnMapClickListener callback;

    public MapInternalCallback(GoogleMapWrapper.OnMapClickListener callback) {

        this.callback = callback;

    }

}
