/*
 * Handles taps on a modeless dialog for the user group creation fragment. If the user's profile
 * lacks an email or a company name, the incomplete profile editor opens. Otherwise the profile
 * display screen opens. When the dialog disappears, nothing happens.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ModalLessDialog;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.CreateNewUserGroupFragment;

public final class UserGroupDialogListener implements ModalLessDialog.ModalLessDialogListener
{
    public final CreateNewUserGroupFragment fragment;

    public UserGroupDialogListener(final CreateNewUserGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doWhenClicked() {
        if (this.fragment.userProfile.getEmail() == null || this.fragment.userProfile.getCompanyname() == null) {
            CreateNewUserGroupFragment.navigateToIncompleteProfileEdit(this.fragment);
            return;
        }
        this.fragment.navigateToProfileDisplayActivity();
    }

    @Override
    public final void doWhenDisAppeared() {
    }
}
