/*
 * Receives the outcome of a government ID validate-and-update request and drives the verification
 * fragment it was built with. On failure it shows the details form again for whichever ID type the
 * fragment is handling, casting the stored data object to the matching model. On success it shows
 * a verified message and posts a follow-up task two seconds later. Both paths do nothing once the
 * fragment's activity is no longer valid.
 */
package unnamed;

import android.os.Handler;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.ValidateAndUpdateGovernmentIDVerificationDataRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.BelrabexVerificationFragment;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.AdharVerificationData;
import com.syvitia.quickride.domain.model.DLVerificationData;
import com.syvitia.quickride.domain.model.PanCardVerificationData;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.VoterIDVerificationData;

public final class GovernmentIdVerificationCallback implements ValidateAndUpdateGovernmentIDVerificationDataRetrofit.UpdateGovernmentIDVerificationDataReciever {
    public final BelrabexVerificationFragment fragment;
    /**
     * Held as Object because its concrete model depends on the fragment's verificationType;
     * failed() casts it, so a mismatch between the two throws ClassCastException.
     */
    public final Object verificationData;

    public GovernmentIdVerificationCallback(BelrabexVerificationFragment belrabexVerificationFragment, Object verificationData) {
        this.fragment = belrabexVerificationFragment;
        this.verificationData = verificationData;
    }

    @Override // com.syvitia.quickride.androidapp.usermgmt.ValidateAndUpdateGovernmentIDVerificationDataRetrofit.UpdateGovernmentIDVerificationDataReciever
    public final void failed(Throwable th) {
        BelrabexVerificationFragment belrabexVerificationFragment = this.fragment;
        if (ActivityUtils.isActivityValid(belrabexVerificationFragment.activity)) {
            belrabexVerificationFragment.showLoading();
            // Type names are compared ignoring case; any type other than PAN, Aadhar or VOTER ID
            // falls through to the driving licence branch, so the data must then be
            // DLVerificationData.
            if ("PAN".equalsIgnoreCase(belrabexVerificationFragment.verificationType)) {
                belrabexVerificationFragment.showPanDetails((PanCardVerificationData) this.verificationData);
            } else if ("Aadhar".equalsIgnoreCase(belrabexVerificationFragment.verificationType)) {
                belrabexVerificationFragment.showAadhaarDetails((AdharVerificationData) this.verificationData);
            } else if ("VOTER ID".equalsIgnoreCase(belrabexVerificationFragment.verificationType)) {
                belrabexVerificationFragment.showVoterIdDetails((VoterIDVerificationData) this.verificationData);
            } else {
                belrabexVerificationFragment.showDlDetails((DLVerificationData) this.verificationData);
            }
        }
    }

    @Override // com.syvitia.quickride.androidapp.usermgmt.ValidateAndUpdateGovernmentIDVerificationDataRetrofit.UpdateGovernmentIDVerificationDataReciever
    public final void success(ProfileVerificationData profileVerificationData) {
        BelrabexVerificationFragment belrabexVerificationFragment = this.fragment;
        if (ActivityUtils.isActivityValid(belrabexVerificationFragment.activity)) {
            // The ID type name fills the placeholder in the verified message, so the message names
            // the type that was just verified.
            String string = belrabexVerificationFragment.activity.getResources().getString(R.string.govt_id_verified_text, belrabexVerificationFragment.verificationType);
            KeyBoardUtil.closeKeyBoard(belrabexVerificationFragment.activity);
            belrabexVerificationFragment.showLoadingMessage(string, true);
            // After 2000 ms a MainThreadTask with id 18 receives the fragment and the same
            // message; the no-argument Handler binds to the looper of the calling thread, which
            // must have one.
            new Handler().postDelayed(new MainThreadTask(belrabexVerificationFragment, string, 18), 2000);
        }
    }
}
