package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.ppiwallet.otp.OtpVerification;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of an OTP request of QRWalletVerificationRetrofit. Kind 0 (initiate) and 2 (resend)
 * answer with the OtpVerification; kind 1 (verify) answers with no body, so the listener gets
 * null. Errors go to the listener.
 */
public final class VerificationResponseObserver extends CallbackWrapperRx<QRServiceResult> {
    public final RetrofitResponseListener responseListener;
    public final int kind;

    public VerificationResponseObserver(RetrofitResponseListener responseListener, int kind) {
        this.responseListener = responseListener;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(QRServiceResult result) {
        if (kind == 1) {
            responseListener.success(null);
            return;
        }
        OtpVerification otpVerification;
        try {
            otpVerification = RetrofitUtils.convertJsonToPOJO(result, OtpVerification.class);
        } catch (Throwable th) {
            responseListener.failed(th);
            return;
        }
        responseListener.success(otpVerification);
    }

    @Override
    public void onErrorRes(Throwable e) {
        responseListener.failed(e);
    }
}
