/*
 * Handles the response to the pass list request. On success it converts the service result into
 * RidePass objects and hands them to the request's receiver; on error it forwards the throwable to
 * that receiver.
 */
package com.syvitia.quickride.androidapp.commutePass.network;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.RidePass;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.ArrayList;
import java.util.List;

public final class CommutePassListCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CommutePassListRetrofit retrofit;

    public CommutePassListCallback(CommutePassListRetrofit commutePass) {
        super();
        this.retrofit = commutePass;
    }

    @Override
    public void onErrorRes(Throwable e) {
        retrofit.receiver.failed(e);
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        // The receiver is read from the request object, and a null receiver means the result is
        // silently dropped.
        CommutePassListRetrofit.CommutePassResponseReceiver receiver = retrofit.receiver;
        try {
            List<RidePass> passList = new ArrayList<>();
            // A failure during conversion, or one thrown by the receiver's success method, is
            // caught below and reported through failed.
            passList = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, RidePass.class);
            if (receiver != null)
                receiver.success(passList);
        }
        catch (Throwable e) {
            Log.e(CommutePassListRetrofit.class.getName(), "CommutePassListRetrofit failed", e);
            if (receiver != null)
                receiver.failed(e);
        }
    }
}
