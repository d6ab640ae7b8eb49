package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingAddProfilePictureFragment;

/**
 * Skipping the profile picture moves on to the next onboarding screen.
 */
public final class SkipClickListener implements View.OnClickListener {
    public final OnBoardingAddProfilePictureFragment fragment;

    public SkipClickListener(OnBoardingAddProfilePictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateToNextScreen();
    }
}
