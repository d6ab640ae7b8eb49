/*
 * Modal dialog listener for the onboarding ride creation fragment. Only the secondary button acts:
 * it skips ride creation and then moves on to the next onboarding screen.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class OnBoardingSkipListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final OnBoardingRideCreationFragment fragment;

    public OnBoardingSkipListener(OnBoardingRideCreationFragment onBoardingRideCreationFragment) {
        this.fragment = onBoardingRideCreationFragment;
    }

    @Override
    public void doPrimaryAction() {
    }

    @Override
    public void doSecondaryAction() {
        String logTag = OnBoardingRideCreationFragment.LOG_TAG;
        this.fragment.skipRideCreation();
        // Navigation is called after the skip, so the fragment has already run skipRideCreation
        // when it leaves the screen.
        this.fragment.navigateToNextScreen();
    }

    @Override
    public void handleCheckBox(boolean z) {
    }
}
