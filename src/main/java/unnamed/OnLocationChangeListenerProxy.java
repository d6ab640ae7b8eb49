/*
 * Binder proxy that talks to a remote maps IOnLocationChangeListener through the given IBinder.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class OnLocationChangeListenerProxy extends zza implements FusedLocationListener {
    public OnLocationChangeListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IOnLocationChangeListener");
    }
}
