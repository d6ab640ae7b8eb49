/*
 * Wraps a GoogleMapWrapper map callback in a zzbg subclass, keeping it in a final field.
 */
package unnamed;

import com.google.android.gms.maps.internal.zzbg;

public final class MapCallbackStub2 extends zzbg {
    public final GoogleMapWrapper.MapCallback callback;
    public MapCallbackStub2(GoogleMapWrapper.MapCallback callback) {
        this.callback = callback;
    }
}
