package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideCreationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.domain.model.RiderRide;

/**
 * Result of creating the onboarding home ride as a rider. A created ride clears homeRideFailed
 * and, when homeRideQueued is set, goes on to the office rider ride. A failure leaves both flags
 * as they are and creates nothing more.
 */
public final class HomeRiderRideCreatedListener implements RiderRideCreationRetrofit.NewRiderRideCreatedDataReceiver {
    public final OnBoardingRideCreationFragment fragment;

    public HomeRiderRideCreatedListener(OnBoardingRideCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void newRideCreated(RiderRide riderRide) {
        fragment.homeRideFailed = false;
        if (fragment.homeRideQueued) {
            fragment.createOfficeRiderRide();
        }
    }

    @Override
    public void rideCreatedFailed(Throwable throwable) {
        Log.e(HomeRiderRideCreatedListener.class.getName(), "Onboarding home rider ride not created", throwable);
    }
}
