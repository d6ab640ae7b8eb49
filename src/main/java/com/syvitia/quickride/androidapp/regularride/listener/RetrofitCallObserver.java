package com.syvitia.quickride.androidapp.regularride.listener;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.potentialRide.PotentialRideGetRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.potentialRide.PotentialRideGetSupportAgentDetailsRetrofit;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.TaxiSearchLogDetails;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;

/**
 * Hands the potential-ride lookups' results to their listeners: kind 13 is the search log
 * (TaxiSearchLogDetails), kind 14 the support agent assigned to it (SupportAgentDetails). A result
 * that does not parse goes to the listener as a failure.
 */
public final class RetrofitCallObserver extends CallbackWrapperRx<QRServiceResult> {
    public final RetrofitResponseListener listener;
    public final int kind;

    public RetrofitCallObserver(PotentialRideGetRetrofit retrofit, int kind) {
        this.listener = retrofit.listener;
        this.kind = kind;
    }

    public RetrofitCallObserver(PotentialRideGetSupportAgentDetailsRetrofit retrofit, int kind) {
        this.listener = retrofit.listener;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(QRServiceResult result) {
        Object data;
        try {
            data = RetrofitUtils.convertJsonToPOJO(result, kind == 14 ? SupportAgentDetails.class : TaxiSearchLogDetails.class);
        } catch (Throwable th) {
            listener.failed(th);
            return;
        }
        listener.success(data);
    }

    @Override
    public void onErrorRes(Throwable e) {
        listener.failed(e);
    }
}
