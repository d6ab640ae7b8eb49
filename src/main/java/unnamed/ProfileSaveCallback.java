package unnamed;

import com.syvitia.quickride.androidapp.rideview.liverideui.CorporateProfileBottomSheetDialog;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileSavingAsyncTask;
import com.syvitia.quickride.domain.model.UserProfile;

/**
 * Result of saving the organisation email from the corporate profile sheet. A saved profile moves
 * the sheet on to the OTP step for that email; a failed save returns to the email field. Either way
 * the OTP submit button, disabled while the save ran, is enabled again.
 */
public final class ProfileSaveCallback implements ProfileSavingAsyncTask.ProfileUpdatedReceiver {
    public final CorporateProfileBottomSheetDialog dialog;
    public final UserProfile userProfile;

    public ProfileSaveCallback(CorporateProfileBottomSheetDialog dialog, UserProfile userProfile) {
        this.dialog = dialog;
        this.userProfile = userProfile;
    }

    @Override
    public void profileUpdated() {
        dialog.binding.submitOtpBtn.setEnabled(true);
        dialog.setOtpInputVisible(true);
        dialog.startOtpFlow(userProfile.getEmail());
    }

    @Override
    public void profileUpdationFailed() {
        dialog.binding.submitOtpBtn.setEnabled(true);
        dialog.binding.enterOrgEmailId.requestFocus();
    }
}
