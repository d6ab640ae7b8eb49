/*
 * Finishes a rider's ride completion request. A success that arrives with a stored error goes to
 * the failure handler. Otherwise the progress is dismissed, a ClearRideDataByStatusRetrofit is
 * built with the ride status, and a valid current activity is sent either to the no-passenger trip
 * report or to the trip report with billing details. When billing details exist and a car session
 * is open, a CompletedRideScreen is also passed to the car screen manager. Errors go to the same
 * handleFailure used for a stored error.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.car.app.CarContext;
import androidx.car.app.ScreenManager;
import androidx.car.app.Session;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.CompleteRiderRideRetrofit;
import com.syvitia.quickride.androidapp.car.auto.ride.CompletedRideScreen;
import com.syvitia.quickride.androidapp.car.auto.session.QuickRideCarSession;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.rideview.ClearRideDataByStatusRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.result.QRServiceResult;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class RideCompletionCallback extends CallbackWrapperRx<QRServiceResult> {

public final CompleteRiderRideRetrofit retrofit;

@Override
public final void onSuccess(QRServiceResult result) {
        CompleteRiderRideRetrofit completeRiderRideRetrofit = this.retrofit;
        // An error stored on the request object wins over the successful result, and the progress
        // dismissal below is skipped.
        Throwable error = completeRiderRideRetrofit.error;
        if (error != null) {
                completeRiderRideRetrofit.handleFailure(error);
                return;
            }
        completeRiderRideRetrofit.dismissProgress();
        // The new object is not kept; only its construction with the ride status and application
        // happens here.
        new ClearRideDataByStatusRetrofit(completeRiderRideRetrofit.rideStatus, QuickRideApplication.getInstance());
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        if (ActivityUtils.isActivityValid(currentActivity)) {
                List<RideBillingDetails> list = completeRiderRideRetrofit.billingDetailsList;
                long riderRideId = completeRiderRideRetrofit.riderRideId;
                // Null and empty lists take the same path: first the ride creation navigation,
                // then the no-passenger trip report with the rider ride.
                if (list == null || list.isEmpty()) {
                        RideManagementUtils.navigateToRideCreationAfterRideCompletion(currentActivity, false, riderRideId, "Rider");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("RIDER_RIDE", completeRiderRideRetrofit.riderRide);
                        ((QuickRideHomeActivity) currentActivity).navigate(R.id.action_global_riderTripReportNoPassenger, bundle);
                    } else {
                        Bundle bundle2 = new Bundle();
                        // The cast requires the stored list to be Serializable; the report gets
                        // the list, the type "Rider" and the ride id.
                        bundle2.putSerializable("tripReport", (Serializable) completeRiderRideRetrofit.billingDetailsList);
                        bundle2.putString("COMPLETED_RIDE_TYPE", "Rider");
                        bundle2.putLong("COMPLETED_RIDE_ID", riderRideId);
                        ((QuickRideHomeActivity) currentActivity).navigate(R.id.action_global_userTripReportFragment, bundle2);
                    }
            }
        try {
                // This check runs whether or not the activity was valid. CollectionUtils.isEmpty
                // treats null as empty, so a null list also skips the car screen.
                if (!CollectionUtils.isEmpty(completeRiderRideRetrofit.billingDetailsList)) {
                        Session session = QuickRideCarSession.getInstance();
                        if (session != null) {
                                CarContext carContext = session.getCarContext();
                                ((ScreenManager) carContext.getCarService(ScreenManager.class)).d(new CompletedRideScreen(carContext, completeRiderRideRetrofit.riderRide, completeRiderRideRetrofit.billingDetailsList));
                            }
                    }
            } catch (Exception e) {
                // Any exception from the car session or screen manager is logged and swallowed, so
                // the callback still returns normally.
                Log.e(completeRiderRideRetrofit.logTag, "navigateToTripReportIfApplicable failed with exception", e);
            }
    }

@Override
public final void onErrorRes(Throwable error) {
        this.retrofit.handleFailure(error);
    }
    
public RideCompletionCallback(CompleteRiderRideRetrofit completeRiderRideRetrofit) {
        super();
        this.retrofit = completeRiderRideRetrofit;
    }
}
