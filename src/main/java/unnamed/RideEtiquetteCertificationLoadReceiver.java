/*
 * Cache receiver tying a loaded certification to the profile fragment; the field is written before
 * the render call, so that call and any later reader see the same object.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileDisplayBaseFragment;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquetteCertification;

/**
 * Receives the own user's ride etiquette certification for the profile screen, keeps it on the
 * screen and shows it.
 */
public final class RideEtiquetteCertificationLoadReceiver implements UserDataCacheReceiver {
    public final ProfileDisplayBaseFragment fragment;

    public RideEtiquetteCertificationLoadReceiver(ProfileDisplayBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void receiveDataFromCacheSucceed(Object ob) {
        // Returns without storing or rendering when the fragment has no activity, as when the load
        // finishes after the fragment was detached.
        if (fragment.getActivity() == null) {
            return;
        }
        // The cast throws ClassCastException if the cache hands over any other type.
        fragment.rideEtiquetteCertification = (RideEtiquetteCertification) ob;
        fragment.intialiseRideEtiquetteCertification(fragment.rideEtiquetteCertification);
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable throwable) {
        Log.e(ProfileDisplayBaseFragment.class.getName(), "Loading the ride etiquette certification failed", throwable);
    }
}
