/*
 * Subclass of the maps internal zzae that only keeps a MapCallbacks.Delegate supplied at
 * construction.
 */
package unnamed;

import com.google.android.gms.maps.internal.zzae;

public final class MapEventStub extends zzae {
    public MapEventStub(MapCallbacks.Delegate delegate) {
        this.delegate = delegate;
    }

    public final MapCallbacks.Delegate delegate;
}
