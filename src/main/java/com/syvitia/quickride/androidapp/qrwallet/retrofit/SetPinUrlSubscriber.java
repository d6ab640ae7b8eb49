/*
 * Handles the set-PIN URL response. Both paths dismiss the optional progress dialog first. The
 * result is then converted to a String and given to the responseListener of GetSetPinUrlRetrofit,
 * or the error is given instead.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of the set-PIN URL request: the progress dialog, if shown, is dismissed, then the URL or the error goes to the listener.
 */
public final class SetPinUrlSubscriber extends CallbackWrapperRx<QRServiceResult> {
    public final GetSetPinUrlRetrofit retrofit;

    public SetPinUrlSubscriber(GetSetPinUrlRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(QRServiceResult result) {
        // The dialog is dismissed ahead of conversion, so a malformed body does not leave it
        // showing.
        dismissProgress();
        String url;
        try {
            // Only the conversion is guarded. success is called after the try, so an exception
            // thrown by the listener is not reported back as failed.
            url = RetrofitUtils.convertJsonToPOJO(result, String.class);
        } catch (Throwable th) {
            retrofit.responseListener.failed(th);
            return;
        }
        retrofit.responseListener.success(url);
    }

    @Override
    public void onErrorRes(Throwable e) {
        dismissProgress();
        retrofit.responseListener.failed(e);
    }

    private void dismissProgress() {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
    }
}
