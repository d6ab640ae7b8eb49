/*
 * Stand-in for com.mukesh.OnOtpCompletionListener of the OTP view library
 * (com.github.mukeshsolanki:android-otpview-pinview), which no registry serves: told the code
 * once every digit of an OtpView has been entered.
 */
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
