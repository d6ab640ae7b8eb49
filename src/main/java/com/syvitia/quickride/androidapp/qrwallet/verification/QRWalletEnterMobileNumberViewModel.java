/*
 * Thin view model for the number-entry screen: it starts OTP verification by creating a new
 * QRWalletVerificationRetrofit for each call and passing the request and listener straight
 * through.
 */
package com.syvitia.quickride.androidapp.qrwallet.verification;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.qrwallet.retrofit.QRWalletVerificationRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.otp.OtpVerification;

public class QRWalletEnterMobileNumberViewModel extends ViewModel {
    public void initiatePhoneNumber(OtpVerification otpVerification, RetrofitResponseListener<OtpVerification> listener) {
        new QRWalletVerificationRetrofit().initiatePhoneNumber(otpVerification, listener);
    }
}
