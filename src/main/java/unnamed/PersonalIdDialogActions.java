/*
 * Routes the buttons of a modal dialog on the personal-ID verification screen. Both actions call
 * navigateToBelrabex with the type "Aadhar", the primary passing true and the secondary false, and
 * the checkbox state is ignored.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyPersonalIdFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class PersonalIdDialogActions implements QuickRideModalDialog.ModelDialogActionListener {

    public final VerifyPersonalIdFragment fragment;

    public PersonalIdDialogActions(VerifyPersonalIdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doPrimaryAction() {
        VerifyPersonalIdFragment.navigateToBelrabex(fragment, "Aadhar", true);
    }

    @Override
    public void doSecondaryAction() {
        VerifyPersonalIdFragment.navigateToBelrabex(fragment,"Aadhar", false);
    }

    @Override
    public void handleCheckBox(boolean checked) {
        // Do nothing
    }
}
