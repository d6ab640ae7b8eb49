/*
 * Wraps an IBinder with the location listener interface descriptor string, for remote location
 * callbacks.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

public final class LocationListenerStub extends zza implements RemoteLocationListener {
    public LocationListenerStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }
}
