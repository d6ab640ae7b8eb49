/*
 * Binds a binder to the named Street View panorama delegate interface through the zza stub base.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class StreetViewPanoramaDelegateStub extends zza implements StreetViewPanoramaDelegate {
   public StreetViewPanoramaDelegateStub(IBinder binder) {
     super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
   }
 }
