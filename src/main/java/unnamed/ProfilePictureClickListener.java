/*
 * Click listener that forwards every click to the onboarding profile-picture fragment's
 * setImageSelection. The clicked view is ignored, so the same listener can be attached to several
 * views.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingAddProfilePictureFragment;

public final class ProfilePictureClickListener implements View.OnClickListener {
    public final OnBoardingAddProfilePictureFragment fragment;

    public ProfilePictureClickListener(OnBoardingAddProfilePictureFragment onBoardingAddProfilePictureFragment) {
        this.fragment = onBoardingAddProfilePictureFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.setImageSelection();
    }
}
