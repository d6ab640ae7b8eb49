package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingAddProfilePictureFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;

/**
 * Continue button of two onboarding steps. On the ride creation step the home and office
 * locations are saved and the first ride is created; on the profile picture step the flow moves
 * on to profile verification.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public ContinueClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment instanceof OnBoardingRideCreationFragment) {
            ((OnBoardingRideCreationFragment) fragment).saveLocationsAndCreateRide();
            return;
        }
        ((OnBoardingAddProfilePictureFragment) fragment).navigateToNextScreen();
    }
}
