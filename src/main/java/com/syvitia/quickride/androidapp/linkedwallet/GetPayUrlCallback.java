/*
 * Handles the reply to GetPayUrlToLoadBalanceInAmazonPayWalletRetrofit. It dismisses the progress
 * dialog and reads the result as a payment URL string for the receiver's succeed method. On a call
 * error it both notifies the receiver and shows an error to the user.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.result.QuickRideException;

public final class GetPayUrlCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetPayUrlToLoadBalanceInAmazonPayWalletRetrofit retrofit;

    public GetPayUrlCallback(GetPayUrlToLoadBalanceInAmazonPayWalletRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        if(retrofit.progressDialog!=null)
            retrofit.progressDialog.dismiss();
        try {
            String paymentUrl = RetrofitUtils.convertJsonToPOJO(result, String.class);
            if (retrofit.receiver != null) {
                retrofit.receiver.succeed(paymentUrl);
            }
        } catch (Throwable e) {
            // Conversion errors are only logged and passed to failed; unlike onErrorRes, no dialog
            // is shown for them.
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.GetPayUrlToLoadBalanceInAmazonPayWalletRetrofit",
                    "Error in setResponse:", e);
            if (retrofit.receiver != null) {
                retrofit.receiver.failed(e);
            }
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        if(retrofit.progressDialog!=null)
            retrofit.progressDialog.dismiss();
        // Error display happens only when a receiver is set; without one, the error is neither
        // reported nor shown.
        if (e != null && retrofit.receiver != null) {
            retrofit.receiver.failed(e);
            // Error code 6207 gets the Amazon Pay error dialog carrying the server's user message;
            // every other error goes through the general exception processing.
            if (e instanceof QuickRideException
                    && ((QuickRideException) e).getError().getErrorCode() == 6207) {
                QuickRideException exe = (QuickRideException) e;
                LinkedWalletModalDialog.displayAmazonPayErrorDialog(retrofit.activity,
                        exe.getError().getUserMsg());
            } else {
                ErrorProcessUtil.processException(retrofit.activity, e, false, null);
            }
        }
    }
}
