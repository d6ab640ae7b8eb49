package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileEditBaseFragment;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * The "save changes?" prompt on leaving the profile editor with changes: Save saves them (and
 * leaves once saved), Discard drops them and leaves at once.
 */
public final class DiscardChangesListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final ProfileEditBaseFragment fragment;

    public DiscardChangesListener(ProfileEditBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doPrimaryAction() {
        fragment.saveUserEditedDetails();
    }

    @Override
    public void doSecondaryAction() {
        KeyBoardUtil.closeKeyBoard(fragment.activity);
        fragment.navigateToProfile();
        fragment.activity.onBackPressed();
    }

    @Override
    public void handleCheckBox(boolean b) {
    }
}
