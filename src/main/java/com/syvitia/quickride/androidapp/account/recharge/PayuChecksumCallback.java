/*
 * Delivers the result of the PayU checksum request to the listener held by the retrofit object
 * that started it. The retrofit's progress dialog, when there is one, is dismissed before the
 * listener hears anything. A successful result is converted to PayuData for getChecksumSuccess. A
 * request error other than null, or a failed conversion, goes to getChecksumFail.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.PayuData;
import com.syvitia.quickride.result.QRServiceResult;

public final class PayuChecksumCallback extends CallbackWrapperRx<QRServiceResult> {
    private final GetPayUCheckSumRetrofit retrofit;

    public PayuChecksumCallback(GetPayUCheckSumRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        if (e != null && retrofit.listener != null) {
            retrofit.listener.getChecksumFail(e);
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        // If conversion fails, the error is logged and listener gets the failure call.
        try {
            PayuData payuData = RetrofitUtils.convertJsonToPOJO(result, PayuData.class);
            if (retrofit.listener != null) {
                retrofit.listener.getChecksumSuccess(payuData);
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.account.recharge.GetPayUCheckSumRetrofit", "Error in setResponse:", e);
            if (retrofit.listener != null) {
                retrofit.listener.getChecksumFail(e);
            }
        }
    }
}
