package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerInvoiceEmailRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of the invoice email request, handed to the request's listener. The server's reply
 * carries no data, so success passes null.
 */
public final class InvoiceEmailCallback extends CallbackWrapperRx<QRServiceResult> {

    public final TaxiRidePassengerInvoiceEmailRetrofit retrofit;
    /** The caller's kind number; 1 is the taxi invoice email. */
    public final int kind;

    public InvoiceEmailCallback(TaxiRidePassengerInvoiceEmailRetrofit retrofit, int kind) {
        this.retrofit = retrofit;
        this.kind = kind;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        if (retrofit.emailListener != null) {
            retrofit.emailListener.success(null);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (retrofit.emailListener != null) {
            retrofit.emailListener.failed(e);
        }
    }
}
