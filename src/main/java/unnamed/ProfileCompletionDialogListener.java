/*
 * Responds to taps on a modeless dialog by sending the user either to profile editing, with flags
 * for the missing fields, or to the profile display activity.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ModalLessDialog;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupsJoinFragment;

public final class ProfileCompletionDialogListener implements ModalLessDialog.ModalLessDialogListener {
    public final UserGroupsJoinFragment fragment;

    /**
     * Dismissing the dialog has no effect.
     */
    @Override
    public final void doWhenDisAppeared() {
    }

    public ProfileCompletionDialogListener(UserGroupsJoinFragment userGroupsJoinFragment) {
        this.fragment = userGroupsJoinFragment;
    }

    public final void doWhenClicked() {
        // The fragment's userProfile must be non-null; its email and company name are read again
        // for each check.
        UserGroupsJoinFragment userGroupsJoinFragment = this.fragment;
        // Null or empty fields lead to profile edit. Only when both fields have a value does it
        // go to the profile display.
        if (userGroupsJoinFragment.userProfile.getEmail() == null || userGroupsJoinFragment.userProfile.getEmail().isEmpty() || userGroupsJoinFragment.userProfile.getCompanyname() == null || userGroupsJoinFragment.userProfile.getCompanyname().isEmpty()) {
            Bundle bundle = new Bundle();
            // A flag is added only for each missing field. For example, an empty email with a
            // company name set gives a bundle holding only NAVIGATE_TO_EMAIL=true; if both are
            // missing, the bundle holds both flags.
            if (userGroupsJoinFragment.userProfile.getEmail() == null || userGroupsJoinFragment.userProfile.getEmail().isEmpty()) {
                bundle.putBoolean("NAVIGATE_TO_EMAIL", true);
            }
            if (userGroupsJoinFragment.userProfile.getCompanyname() == null || userGroupsJoinFragment.userProfile.getCompanyname().isEmpty()) {
                bundle.putBoolean("NAVIGATE_TO_COMPANY_NAME", true);
            }
            userGroupsJoinFragment.navigate(R.id.action_global_profileEditFragment, bundle);
            // Returning here keeps the edit path from also opening the profile display.
            return;
        }
        userGroupsJoinFragment.navigateToProfileDisplayActivity();
    }
}
