/*
 * Receives the result of the onboarding passenger-ride creation request. On success it clears the
 * fragment's homeRideFailed flag and, when homeRideQueued is set, starts
 * createOfficePassengerRide, chaining the second ride after the first has been created. A failure
 * callback does nothing here, so homeRideFailed keeps whatever value it had before.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.domain.model.PassengerRide;

public final class OnboardingRideCreatedListener implements PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver {
    public final OnBoardingRideCreationFragment fragment;

    public OnboardingRideCreatedListener(OnBoardingRideCreationFragment onBoardingRideCreationFragment) {
        this.fragment = onBoardingRideCreationFragment;
    }

    @Override // com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver
    public final void createRideFailed(Throwable th) {
    }

    @Override // com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver
    public final void newRideCreated(PassengerRide passengerRide) {
        OnBoardingRideCreationFragment onBoardingRideCreationFragment = this.fragment;
        // Cleared before the chained request starts, so the flag already reflects this success
        // while the next ride is being created.
        onBoardingRideCreationFragment.homeRideFailed = false;
        if (onBoardingRideCreationFragment.homeRideQueued) {
            onBoardingRideCreationFragment.createOfficePassengerRide();
        }
    }
}
