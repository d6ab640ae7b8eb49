/*
 * Starts phone-number verification for wallet activation by passing the OtpVerification and the
 * listener to a new QRWalletVerificationRetrofit, and the reply arrives through that listener.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.qrwallet.retrofit.QRWalletVerificationRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.otp.OtpVerification;

public class OnBoardQRWalletActivateViewModel extends ViewModel {

    public void initiatePhoneNumber(OtpVerification paramObject, RetrofitResponseListener<OtpVerification> callBackListener) {
        new QRWalletVerificationRetrofit().initiatePhoneNumber(paramObject, callBackListener);
    }
}
