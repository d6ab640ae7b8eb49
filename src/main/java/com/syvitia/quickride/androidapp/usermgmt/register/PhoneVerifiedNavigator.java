/*
 * Runs once a phone number has been verified through the Truecaller provider on the phone-number
 * screen. It records a tracking event for a new user with that source and the typed number. It
 * then opens the user-creation screen with the number, the access token and the WhatsApp switch
 * state, and finishes the phone-number screen so back navigation does not return to it.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.content.Intent;

import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.types.VerificationProvider;

public final class PhoneVerifiedNavigator implements QRPhoneNumberVerificationActivity.SuccessCallback{

    public final QRPhoneNumberActivity activity;
    public final String accessToken;

    public PhoneVerifiedNavigator(QRPhoneNumberActivity activity, String accessToken){
        this.activity = activity;
        this.accessToken = accessToken;
    }

    @Override
    public final void onSuccess(){
        String verificationSource = VerificationProvider.TRUECALLER.getValue();
        QRPhoneNumberActivity activity = this.activity;
        QRPhoneNumberVerificationActivity.trackEvent(activity,
                User.UserStatus.NEW.getValue(),
                verificationSource,
                activity.phoneEditText.getText().toString());
        Intent goIntent = new Intent(activity, QRUserCreationActivity.class);
        // The number is read from the edit text at callback time, so it reflects the field as it
        // is now rather than when verification started.
        goIntent.putExtra(QRPhoneNumberVerificationActivity.PHONE, activity.phoneEditText.getText().toString());
        goIntent.putExtra("accessToken", accessToken);
        goIntent.putExtra("whatsAppPreference", activity.whatsAppSwitch.isChecked());
        AnimationUtils.checkAndNavigateWithTransition(activity, goIntent);
        // Finished after the navigation is started, taking the phone-number screen off the back
        // stack.
        activity.finish();
    }
}
