/*
 * Handles the result of the driver booking request call. On success it converts the
 * QRServiceResult into a DriverBookingRequest and passes it to created. Network errors and
 * conversion failures are both logged and passed to failed.
 */
package com.syvitia.quickride.androidapp.ridemgmt.driverrequest;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.DriverBookingRequest;

public final class DriverBookingRequestCallback extends CallbackWrapperRx<QRServiceResult> {
    public final DriverBookingRequestRetrofit.DriverBookingRequestListener listener;

    @Override
    public final void onErrorRes(Throwable th) {
        Log.e(DriverBookingRequestRetrofit.class.getName(), "createDriverBookingRequest failed", th);
        this.listener.failed(th);
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        DriverBookingRequestRetrofit.DriverBookingRequestListener driverBookingRequestListener = this.listener;
        // Catches errors from the conversion and from the listener's created call, so they reach
        // failed instead of propagating out of onSuccess.
        try {
            driverBookingRequestListener.created(RetrofitUtils.convertJsonToPOJO(qrServiceResult, DriverBookingRequest.class));
        } catch (Throwable th) {
            Log.e(DriverBookingRequestRetrofit.class.getName(), "createDriverBookingRequest failed", th);
            driverBookingRequestListener.failed(th);
        }
    }

    public DriverBookingRequestCallback(DriverBookingRequestRetrofit.DriverBookingRequestListener driverBookingRequestListener) {
        this.listener = driverBookingRequestListener;
    }
}
