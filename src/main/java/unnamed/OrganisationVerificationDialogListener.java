/*
 * Answers the buttons of a QuickRideModalDialog shown from VerifyOrganisationFragment: the primary
 * action goes back through the fragment's activity, while the secondary action and the checkbox do
 * nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyOrganisationFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class OrganisationVerificationDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final VerifyOrganisationFragment fragment;

    public OrganisationVerificationDialogListener(VerifyOrganisationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void doPrimaryAction() {
        // Needs fragment.activity to be set when the dialog is answered; onBackPressed gives the
        // same result as the system back button.
        this.fragment.activity.onBackPressed();
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void doSecondaryAction() {
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void handleCheckBox(boolean checked) {
    }
}
