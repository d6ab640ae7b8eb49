/*
 * Handles the verify button of the office-email code dialog by joining the four static digit parts
 * of UserOfficeEmailVerificationDialog and, when they form four characters, sending them with
 * UserOfficialEmailVerificationRetrofit. The stored activity, user id, email, dialog and receiver
 * are read back by OtpVerificationCallback.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class VerifyOtpClickListener implements View.OnClickListener {

    public final AppCompatActivity activity;
    public final long userId;
    public final String email;
    public final Dialog dialog;
    public final UserOfficeEmailVerificationDialog.UserVerificationReceiver receiver;

    public VerifyOtpClickListener(AppCompatActivity activity, long userId, String email, Dialog dialog, UserOfficeEmailVerificationDialog.UserVerificationReceiver receiver) {
        this.activity = activity;
        this.userId = userId;
        this.email = email;
        this.dialog = dialog;
        this.receiver = receiver;
    }

    @Override
    public void onClick(View v) {
        // Example: parts 4, 7, 1 and 9 give 4719, which is sent; with one part empty the result
        // has three characters and the fields are cleared instead.
        UserOfficeEmailVerificationDialog.enteredOtp = UserOfficeEmailVerificationDialog.otpPart1
                + UserOfficeEmailVerificationDialog.otpPart2 + UserOfficeEmailVerificationDialog.otpPart3
                + UserOfficeEmailVerificationDialog.otpPart4;
        // The code is sent only when all four digits are entered
        if (UserOfficeEmailVerificationDialog.enteredOtp.length() == 4) {
            // fromAlert true shows a progress dialog while the code is checked.
            new UserOfficialEmailVerificationRetrofit(activity, userId, UserOfficeEmailVerificationDialog.enteredOtp, email, true, false,
                    new OtpVerificationCallback(this));
        } else {
            UserOfficeEmailVerificationDialog.clearOtpFields();
        }
    }

}
