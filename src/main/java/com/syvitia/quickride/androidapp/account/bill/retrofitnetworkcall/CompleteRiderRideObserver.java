/*
 * Receives the rider's bill list and builds the completed RideStatus on the retrofit. It then
 * either forwards an error recorded earlier, or clears the ride data and opens the trip report on
 * the current activity. An error from the stream itself goes to the same onFailure.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.rideview.ClearRideDataByStatusRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

/**
 * Ends the rider's complete-ride call on the main thread: clears the completed ride's data and
 * opens the trip report with the bills, or reports the failure.
 */
public final class CompleteRiderRideObserver extends DisposableObserver<List<RideBillingDetails>> {
    public final CompleteRiderRideRetrofit retrofit;
    public final int mode;

    public CompleteRiderRideObserver(CompleteRiderRideRetrofit retrofit, int mode) {
        this.retrofit = retrofit;
        this.mode = mode;
    }

    @Override
    public void onNext(List<RideBillingDetails> bills) {
        // The status is built before the pending error is checked, so the retrofit holds a
        // "Completed" status even when this call ends in failure.
        retrofit.rideStatus = new RideStatus(retrofit.rideId, retrofit.rideId, retrofit.rideType, "Completed",
                "Rider", retrofit.userId, null, null);
        if (retrofit.pendingError != null) {
            retrofit.onFailure(retrofit.pendingError);
            return;
        }
        retrofit.dismissProgress();
        new ClearRideDataByStatusRetrofit(retrofit.rideStatus, retrofit.context.getApplicationContext());
        // The activity is the application's current one, not one held by the retrofit. Navigation
        // therefore targets the screen in front when the bills arrive, and is skipped if that
        // screen is not the home activity or is finishing.
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        if (activity instanceof QuickRideHomeActivity && !activity.isFinishing()) {
            Bundle bundle = new Bundle();
            // The list is copied into an ArrayList because putSerializable needs a Serializable
            // value, and the emitted List type does not guarantee one.
            bundle.putSerializable("tripReport", new ArrayList<>(bills));
            bundle.putString("COMPLETED_RIDE_TYPE", "Rider");
            bundle.putLong("COMPLETED_RIDE_ID", retrofit.rideId);
            ((QuickRideHomeActivity) activity).navigate(R.id.action_global_userTripReportFragment, bundle);
        }
    }

    @Override
    public void onError(Throwable e) {
        retrofit.onFailure(e);
    }

    @Override
    public void onComplete() {
    }
}
