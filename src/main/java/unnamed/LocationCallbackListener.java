package unnamed;

import com.google.android.gms.location.LocationListener;

/**
 * Hears location updates from the fused location provider (onLocationChanged).
 */
public interface LocationCallbackListener extends LocationListener {
}
