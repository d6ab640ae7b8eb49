/*
 * Holds the OTP screen's contact number and onboarding flag, and forwards its network and linking
 * calls. setData must run before getContactNo is used; the fragment calls it on each view
 * creation. Verification and resend each use a new QRWalletVerificationRetrofit, and wallet
 * linking goes to QRWalletModalDialog.
 */
package com.syvitia.quickride.androidapp.qrwallet.verification;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.qrwallet.OnBoardingQRWalletActivateFragment;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletModalDialog;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.QRWalletVerificationRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.otp.OtpVerification;

public class QRWalletValidateOTPViewModel extends ViewModel {
    public String contactNo;

    public boolean isFromOnBoardWallet;

    public String getContactNo() {
        return contactNo;
    }

    public boolean getIsFromOnBoardWallet() {
        return isFromOnBoardWallet;
    }

    public void setData(Bundle arguments) {
        // With no arguments, both fields keep their previous values, which are null and false on a
        // fresh instance.
        if(arguments != null) {
            contactNo = arguments.getString("CONTACT_NO");
            isFromOnBoardWallet = arguments.getBoolean(OnBoardingQRWalletActivateFragment.IS_FROM_ONBOARD_WALLET);
        }
    }

    /**
     * Accepts exactly four characters, digits or not: "1234" passes and "123" fails. otp must not
     * be null.
     */
    public boolean isOTPValid(String otp) {
        return otp.length() == 4;
    }

    public void validateOTPAndLogin(OtpVerification otpVerification, RetrofitResponseListener<Void> listener) {
        new QRWalletVerificationRetrofit().validatePhoneNumber(otpVerification, listener);
    }

    public void linkQrWalletOfUser(AppCompatActivity activity, QRWalletModalDialog.QuickRideWalletActivateReceiver receiver) {
        QRWalletModalDialog.linkQrWallet(activity, receiver);
    }

    public void resendInitiatePhoneNumber(OtpVerification otpVerification, RetrofitResponseListener<OtpVerification> listener) {
        new QRWalletVerificationRetrofit().resendInitiatePhoneNumber(otpVerification, listener);
    }
}
