/*
 * Handles the buttons of a QuickRideModalDialog shown from OnBoardingRideCreationFragment. The
 * primary action moves focus back to the fragment's input view. The secondary action calls
 * confirmSaveHomeLocation. Checkbox changes are ignored.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class OnBoardingDialogListener
        implements QuickRideModalDialog.ModelDialogActionListener {
    public final OnBoardingRideCreationFragment fragment;

    public OnBoardingDialogListener(OnBoardingRideCreationFragment onBoardingRideCreationFragment) {
        this.fragment = onBoardingRideCreationFragment;
    }

    @Override
    public final void doPrimaryAction() {
        // inputView must be set by then, or this throws NullPointerException.
        this.fragment.inputView.requestFocus();
    }

    @Override
    public final void doSecondaryAction() {
        OnBoardingRideCreationFragment onBoardingRideCreationFragment = this.fragment;
        String str = OnBoardingRideCreationFragment.LOG_TAG;
        onBoardingRideCreationFragment.confirmSaveHomeLocation();
    }

    @Override
    public final void handleCheckBox(boolean z) {
    }
}
