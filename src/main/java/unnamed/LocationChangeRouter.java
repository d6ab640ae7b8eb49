/*
 * A single LocationListener class that serves two kinds of receiver, chosen by kind.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;

import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.register.QRUserCreationActivity;

public final class LocationChangeRouter implements LocationListener {
    public final int kind;
    public final Object target;

    public LocationChangeRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLocationChanged(Location location) {
        Object obj = this.target;
        // Kind 0 sends updates to a TaxiLiveRideFragment's updateCurrentLocation, and any other
        // kind goes to a QRUserCreationActivity's onLocationChanged. The target must match the
        // kind: for example, kind 1 with a fragment throws ClassCastException on the first update.
        switch (this.kind) {
            case 0:
                ((TaxiLiveRideFragment) obj).updateCurrentLocation(location);
                return;
            default:
                ((QRUserCreationActivity) obj).onLocationChanged(location);
                return;
        }
    }
}
