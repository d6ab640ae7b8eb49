/*
 * Binds a map callback to a binder stub subclass; the shown code only stores it.
 */
package unnamed;

import com.google.android.gms.maps.internal.zzac;

public final class MapCallbackStub extends zzac {
    public final MapCallbacks.Callback callback;

    public MapCallbackStub(MapCallbacks.Callback onMapReadyCallback) {
      this.callback = onMapReadyCallback;
    }
  }
