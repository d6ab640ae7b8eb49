/*
 * Creates a passenger ride on the server as a side effect of construction. The constructor rejects
 * a ride whose user id is 0, optionally shows a progress dialog, and shortens the addresses. It
 * then builds a parameter map and URL and posts the request on the IO scheduler.
 * PassengerRideCreationMapper maps the response, and PassengerRideCreationCallback receives the
 * result on the main thread. Both are given this instance and read its public fields. On failure,
 * the static handleRideCreationError dismisses the dialog and routes the error either to the
 * receiver or to in-app handling.
 */
package com.syvitia.quickride.androidapp.ridemgmt.passenger;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.util.GsonUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.PassengerRideCreationCallback;
import unnamed.PassengerRideCreationMapper;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class PassengerRideCreationRetrofit {
    public final String logTag = PassengerRideCreationRetrofit.class.getCanonicalName();
    /**
     * Held weakly so a pending request does not keep the screen alive; uses check both get() and
     * isFinishing().
     */
    public final WeakReference<AppCompatActivity> activityRef;
    public PassengerRide ride;
    public final NewPassengerRideCreatedDataReceiver receiver;
    public Throwable error = null;
    public final boolean showErrorDialogOnFailure;
    public final boolean useReceiverOnFailure;
    public ProgressDialog progressDialog;
    /**
     * Sent as the "paymentType" request parameter.
     */
    public final String paymentType;

    public PassengerRideCreationRetrofit(PassengerRide ride, RideRoute route, AppCompatActivity activity,
                                         NewPassengerRideCreatedDataReceiver receiver, boolean showErrorDialogOnFailure,
                                         boolean isFromInviteByContact,boolean showProgressDialog,
                                         final boolean useReceiverOnFailure,final  String paymentType) {
        this.ride = ride;
        activityRef = new WeakReference<>(activity);
        this.receiver = receiver;
        this.showErrorDialogOnFailure = showErrorDialogOnFailure;
        this.useReceiverOnFailure = useReceiverOnFailure;
        this.paymentType = paymentType;
        // A user id of 0 means there is no valid account. The constructor shows a toast and
        // returns before any dialog or request, so neither receiver method is called.
        if (ride.getUserId() == 0) {
            if (activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.invalid_account_to_create_Ride, activity, Toast.LENGTH_SHORT);
            }
            return;
        }
        // The dialog is created only when requested and the activity is still alive. Otherwise
        // progressDialog stays null, which the error handler checks for.
        if(activityRef.get() != null && !activityRef.get().isFinishing()) {
            if (showProgressDialog){
                progressDialog = new ProgressDialog(activityRef.get());
                progressDialog.setOnBackPressedRemovable(false);
                DialogUtils.getAppPopupDialogAction().showDialog(activityRef.get(), progressDialog);
            }
        }
        // The addresses are rewritten on the caller's own ride object, so the shortened text
        // persists after this call, not just in the request.
        ride.setStartAddress(StringUtil.getDisplayableStringWithMinLength(ride.getStartAddress(), 80, 200,","));
        ride.setEndAddress(StringUtil.getDisplayableStringWithMinLength(ride.getEndAddress(), 80, 200,","));

        Map<String, String> paramsMap = ride.getParamsMapUTC();
        // The status match ignores case, and only this status adds the "initialStatus" parameter.
        if("PendingTaxiJoin".equalsIgnoreCase(ride.getStatus())){
            paramsMap.put("initialStatus","PendingTaxiJoin");
        }
        // The route travels as JSON text inside the same string map as the ride fields.
        paramsMap.put("route", GsonUtils.getJSONTextFromObject(route));
        paramsMap.put("isFromInviteByContact",String.valueOf(isFromInviteByContact));
        paramsMap.put("paymentType",paymentType);
        // The URL is built from the map's values plus the UTC creation path, and the same map is
        // also posted as the request body.
        String url = ViewUtils.buildUrl(null, paramsMap.values(),PassengerRideServicesClient.PASSENGER_RIDE_UTC_RESOURCE_PATH);
        PassengerRideCreationCallback rideCreationCallback = new PassengerRideCreationCallback(this);
        Observable rideCreationObservableSource = RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class).makePostRequestObs(url, paramsMap).subscribeOn(SchedulersHolder.ioScheduler);
        ObservableTask rideObservableTask = new ObservableTask<>(rideCreationObservableSource,new PassengerRideCreationMapper(this));
        // Subscribing starts the request immediately. Mapping and callback delivery happen on the
        // main thread, so the callback may touch views and the dialog.
        rideObservableTask.observeOn(MainThreadSchedulers.mainThread())
                          .subscribe(rideCreationCallback);
    }

    /**
     * Static and given the instance, so the callback and mapper classes can report failures
     * through it.
     */
    public static void handleRideCreationError(final PassengerRideCreationRetrofit rideCreationRetrofit, final Throwable e) {
        // The dialog is dismissed only while its activity is alive and not finishing; otherwise it
        // is left alone.
        if (rideCreationRetrofit.progressDialog != null && rideCreationRetrofit.activityRef != null
                && rideCreationRetrofit.activityRef.get() != null && !rideCreationRetrofit.activityRef.get().isFinishing()) {
            rideCreationRetrofit.progressDialog.dismiss();
        }
        Log.e(rideCreationRetrofit.logTag, "Error while creating passenger ride");
        NewPassengerRideCreatedDataReceiver receiver = rideCreationRetrofit.receiver;
        boolean useReceiverOnFailure = rideCreationRetrofit.useReceiverOnFailure;
        // These error codes lead to the subscription screen unless the receiver handles the failure
        if (e != null && e instanceof QuickRideException && ((QuickRideException) e).getError().getErrorCode() == 1176 || e instanceof QuickRideException && ((QuickRideException) e).getError().getErrorCode() == 8028) {
            // In both branches the receiver wins when useReceiverOnFailure is set and a receiver
            // exists. The branches differ only in their fallback.
            if (useReceiverOnFailure && receiver != null) {
                receiver.createRideFailed(e);
            } else {
                NavigationUtils.navigateToSubscriptionRequiredFragment();
            }
        } else {
            if (useReceiverOnFailure && receiver != null) {
                receiver.createRideFailed(e);
            } else {
                // The activity passed here can be null if it has already been collected.
                RideManagementUtils.handleRideCreationFailureException(e, rideCreationRetrofit.activityRef.get(), rideCreationRetrofit.showErrorDialogOnFailure);
            }
        }
    }

    /**
     * Implemented by callers that want the outcome. In the shown code, createRideFailed is reached
     * only when useReceiverOnFailure is true.
     */
    public interface NewPassengerRideCreatedDataReceiver {
        void newRideCreated(PassengerRide passengerRide);

        void createRideFailed(Throwable t);
    }

}
