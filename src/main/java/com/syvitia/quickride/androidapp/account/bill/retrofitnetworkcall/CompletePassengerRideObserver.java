/*
 * Handles the server's reply when a passenger completes a ride. The progress is dismissed first,
 * then the bill is parsed into the retrofit object and a one-item list. The ride's local data is
 * cleared by status, and the home activity navigates to the trip report. Errors go to the
 * retrofit's onFailure.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.rideview.ClearRideDataByStatusRetrofit;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.ArrayList;

/**
 * Ends the passenger's complete-ride call: keeps the bill, clears the completed ride's data and
 * opens the trip report, or reports the failure.
 */
public final class CompletePassengerRideObserver extends CallbackWrapperRx<QRServiceResult> {
    public final CompletePassengerRideRetrofit retrofit;
    public final int mode;

    public CompletePassengerRideObserver(CompletePassengerRideRetrofit retrofit, int mode) {
        this.retrofit = retrofit;
        this.mode = mode;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        retrofit.dismissProgress();
        ArrayList<RideBillingDetails> bills = new ArrayList<>();
        // A bill that fails to parse is logged and skipped, so the navigation below still runs
        // with an empty bill list.
        try {
            retrofit.billingDetails = RetrofitUtils.convertJsonToPOJO(result, RideBillingDetails.class);
            if (retrofit.billingDetails != null) {
                bills.add(retrofit.billingDetails);
            }
        } catch (Throwable e) {
            Log.e(retrofit.logTag, "bill of the completed ride could not be read", e);
        }
        // Clearing is started only when both the status and the activity are present. It is given
        // the application context rather than the activity itself.
        if (retrofit.rideStatus != null && retrofit.activity != null) {
            new ClearRideDataByStatusRetrofit(retrofit.rideStatus, retrofit.activity.getApplicationContext());
        }
        if (retrofit.activity instanceof QuickRideHomeActivity && !retrofit.activity.isFinishing()) {
            // The bundle carries the bills, the ride type "Passenger" and the retrofit's ride id
            // to the trip report destination.
            Bundle bundle = new Bundle();
            bundle.putSerializable("tripReport", bills);
            bundle.putString("COMPLETED_RIDE_TYPE", "Passenger");
            bundle.putLong("COMPLETED_RIDE_ID", retrofit.rideId);
            ((QuickRideHomeActivity) retrofit.activity).navigate(R.id.action_global_userTripReportFragment, bundle);
        }
    }

    @Override
    public void onErrorRes(Throwable error) {
        retrofit.onFailure(error);
    }
}
