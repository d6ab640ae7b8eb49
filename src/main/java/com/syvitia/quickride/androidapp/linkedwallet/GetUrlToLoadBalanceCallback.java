/*
 * Handles the reply to the request for a URL used to load balance into a linked wallet: both paths
 * first dismiss the retrofit's progress dialog when set, then success parses the payload as a
 * String for the receiver's succeed() and failure goes to failed().
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class GetUrlToLoadBalanceCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GetUrlToLoadBalanceInMobikwikWalletRetrofit retrofit;

    public GetUrlToLoadBalanceCallback(GetUrlToLoadBalanceInMobikwikWalletRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A parse failure or an exception from the receiver is logged and reported through
        // failed().
        try {
            String url = RetrofitUtils.convertJsonToPOJO(result, String.class);
            GetUrlToLoadBalanceInMobikwikWalletRetrofit.GetUrlToLoadBalanceReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.succeed(url);
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.GetUrlToLoadBalanceInMobikwikWalletRetrofit",
                    "Error in setResponse:", e);
            // Re-reads the field because the local from the try block is out of scope in the
            // catch.
            GetUrlToLoadBalanceInMobikwikWalletRetrofit.GetUrlToLoadBalanceReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.failed(e);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null throwable produces neither a receiver call nor the shared error processing.
        if (throwable != null) {
            GetUrlToLoadBalanceInMobikwikWalletRetrofit.GetUrlToLoadBalanceReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.failed(throwable);
                // Runs after the receiver has been told, and only when a receiver exists; with a
                // null receiver the error is not processed at all.
                ErrorProcessUtil.processException(retrofit.activity, throwable, false, null);
            }
        }
    }
}
