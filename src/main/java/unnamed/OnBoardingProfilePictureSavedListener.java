/*
 * Moves the onboarding add-profile-picture screen forward once a profile save reports success. The
 * fragment passed in at construction is the only state it keeps.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingAddProfilePictureFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileSavingAsyncTask;

public final class OnBoardingProfilePictureSavedListener implements ProfileSavingAsyncTask.ProfileUpdatedReceiver {
    public final OnBoardingAddProfilePictureFragment fragment;

    public OnBoardingProfilePictureSavedListener(OnBoardingAddProfilePictureFragment onBoardingAddProfilePictureFragment) {
        this.fragment = onBoardingAddProfilePictureFragment;
    }

    @Override
    public final void profileUpdated() {
        // Navigation happens only from this success callback, so the fragment stays on the picture
        // screen until the profile update has been reported.
        this.fragment.navigateToNextScreen();
    }

    /**
     * On failure nothing happens; navigation to the next screen follows only a successful update.
     */
    @Override
    public final void profileUpdationFailed() {
    }
}
