/*
 * Handles the login result in the Truecaller path on the phone-number screen. On success it sends
 * the returned user's name to the Truecaller name update for this phone number, then records an
 * ACTIVATED analytics event with provider TRUECALLER. Failure does nothing.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import com.syvitia.quickride.androidapp.util.SocialSignInUtils;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.types.VerificationProvider;

public final class TruecallerLoginCallback implements LoginUserThroughOtpAsyncTask.LoginThroughOtpReciever {
    public final QRPhoneNumberActivity activity;
    public final String phoneNumber;
    
    public TruecallerLoginCallback(QRPhoneNumberActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void success(User quickrideUser) {
        if (null != quickrideUser) {
            SocialSignInUtils.updateUserNameToTrueCaller(phoneNumber, quickrideUser.getName());
        }

        // The event uses the number currently typed in the phone field rather than the phoneNumber
        // field, and it runs even when quickrideUser is null.
        QRPhoneNumberVerificationActivity.trackEvent(activity, User.UserStatus.ACTIVATED.getValue(),
                VerificationProvider.TRUECALLER.getValue(), activity.phoneEditText.getText().toString());

    }

    @Override
    public void failed(Throwable t) {
    }
}
