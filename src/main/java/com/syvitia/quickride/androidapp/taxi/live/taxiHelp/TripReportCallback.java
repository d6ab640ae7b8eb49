/*
 * Handles the reply to the trip report request. The raw service result is converted into an
 * EnterpriseTripReport and passed to the listener. Any error is logged and reported as a failure.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.enterprisemgmt.invoice.EnterpriseTripReport;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * The listener is held as a raw type, so the report is passed to it without a generic type check.
 */
public final class TripReportCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RetrofitResponseListener capturedListener;

    public TripReportCallback(RetrofitResponseListener capturedListener) {
        this.capturedListener = capturedListener;
    }

    @Override
    public void onSuccess(QRServiceResult value) {
        // A failure in either the conversion or the listener's success is caught and sent to
        // onErrorRes. So if success itself throws, failed is called after it.
        try {
            EnterpriseTripReport report = (EnterpriseTripReport) RetrofitUtils.convertJsonToPOJO(value, EnterpriseTripReport.class);
            capturedListener.success(report);
        } catch (Throwable error) {
            onErrorRes(error);
        }
    }

    @Override
    public void onErrorRes(Throwable error) {
        // The log tag is the request class's full name, so entries line up with the request, not
        // with this callback.
        Log.e("com.syvitia.quickride.androidapp.taxi.live.taxiHelp.B2BTaxiRidePassengerTripReportRetrofit", "B2BTaxiRidePassengerTripReportRetrofit failed", error);
        capturedListener.failed(error);
    }
}
