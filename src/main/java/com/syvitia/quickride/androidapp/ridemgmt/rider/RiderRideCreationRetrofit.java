/*
 * Creates a rider ride on the server as soon as it is constructed. The constructor may show a
 * progress dialog and then calls createRide, which rejects a user id of 0 and otherwise calls
 * postRide. postRide builds the parameters, POSTs them on the IO scheduler and delivers the result
 * on the main thread. The response mapper writes riderRide and lastError, and onSuccess reads
 * them: a null riderRide there means parsing failed. Success notifies the receiver and may
 * register a notify-me alert. Every failure goes through handleCreationFailure, which either hands
 * the error to the receiver or navigates or shows error handling.
 */
package com.syvitia.quickride.androidapp.ridemgmt.rider;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.CreateNotifyMeAlertRegistrationRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.RideBestMatchAlertUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.util.GsonUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import unnamed.ErrorLogger;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.ResponseMapper;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class RiderRideCreationRetrofit {

    public final String logTag = RiderRideCreationRetrofit.class.getCanonicalName();
    /**
     * The weak reference can return null once the activity is collected, so every UI step checks
     * both get() and isFinishing().
     */
    public final WeakReference<AppCompatActivity> activityRef;
    public final NewRiderRideCreatedDataReceiver receiver;
    public final boolean showFailureDialog;
    public final ApiEndPointsService apiService;
    /**
     * When true, failures go only to the receiver and skip navigation and dialogs, so a receiver
     * must then be supplied.
     */
    public final boolean deliverFailureToReceiver;

    public RiderRide riderRide;
    public final RideRoute route;
    /**
     * Set only by the mapper's catch block; onSuccess forwards it when parsing left riderRide
     * null.
     */
    public Throwable lastError;
    /**
     * Stays null when no progress dialog was requested or the activity was gone;
     * dismissProgressDialog checks for this.
     */
    public ProgressDialog progressDialog;
    public final boolean isFromInviteByContact;

    public RiderRideCreationRetrofit(RiderRide riderRide, RideRoute route, AppCompatActivity activity, NewRiderRideCreatedDataReceiver receiver, boolean showFailureDialog, boolean isFromInviteByContact, boolean showProgressDialog, boolean deliverFailureToReceiver) {
        this.riderRide = riderRide;
        this.route = route;
        activityRef = new WeakReference<>(activity);
        this.receiver = receiver;
        this.showFailureDialog = showFailureDialog;
        this.isFromInviteByContact = isFromInviteByContact;
        this.deliverFailureToReceiver = deliverFailureToReceiver;
        this.apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        if (activityRef.get() != null && !activityRef.get().isFinishing() && showProgressDialog) {
            progressDialog = new ProgressDialog(activityRef.get());
            progressDialog.setOnBackPressedRemovable(false);
            DialogUtils.getAppPopupDialogAction().showDialog(activityRef.get(), progressDialog);
        }
        // The request starts from the constructor, so apiService and the other fields must be
        // assigned above this call.
        createRide();
    }

    public final void postRide() {
        // The addresses are rewritten on the riderRide object itself, so the shortened text is
        // both what is sent and what the caller's object holds afterwards.
        riderRide.setStartAddress(StringUtil.getDisplayableStringWithMinLength(riderRide.getStartAddress(), 80, 200, ","));
        riderRide.setEndAddress(StringUtil.getDisplayableStringWithMinLength(riderRide.getEndAddress(), 80, 200, ","));
        Map<String, String> paramsMap = riderRide.getParamsMapUTC();
        // The route travels as JSON text inside the form parameters, next to the ride's own UTC
        // fields.
        paramsMap.put("route", GsonUtils.getJSONTextFromObject(route));
        paramsMap.put("isFromInviteByContact", String.valueOf(isFromInviteByContact));
        // The URL is built from the parameter values and the UTC creation path, which resolves to
        // "/QRRiderRide/utc".
        String url = ViewUtils.buildUrl(null, paramsMap.values(), RiderRideServicesClient.RIDER_RIDE_UTC_SERVICE_PATH);
        // subscribeOn moves the network call onto the IO scheduler; observeOn below brings the
        // callbacks back to the main thread.
        Observable observable = apiService.makePostRequestObs(url, paramsMap).subscribeOn(SchedulersHolder.ioScheduler);
        ResponseMapper mapper = response -> {
            QRServiceResult result = (QRServiceResult) response;
            try {
                if (result != null) {
                    // The parsed ride replaces the one passed in, so the receiver gets the
                    // server's copy and its fields.
                    riderRide = RetrofitUtils.convertJsonToPOJO(result, RiderRide.class);
                    Log.i(RiderRideServicesClient.RIDER_RIDE_SERVICES_CLIENT, "Rider ride is created");
                    MyActiveRidesCache.getRidesCacheInstance().addNewRide(riderRide);
                    UserDataCache userDataCache = UserDataCache.getCacheInstance();
                    if (userDataCache != null) {
                        userDataCache.setUserRecentRideType("Rider");
                    }
                }
            } catch (Throwable e) {
                Log.e(logTag, "Error while parsing regular ride creation response");
                // Nulling riderRide is the signal onSuccess uses to treat the call as failed and
                // forward lastError.
                riderRide = null;
                lastError = e;
            }
            // The raw result is returned even after a parse error, so the subscriber still reaches
            // onSuccess rather than onErrorRes.
            return result;
        };
        new ObservableTask<>(observable, mapper).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onErrorRes(Throwable t) {
                        handleCreationFailure(t);
                    }

                    @Override
                    public void onSuccess(QRServiceResult result) {
                        if (riderRide != null) {
                            UserDataCache.getCacheInstance().getUserSubscriptionDetails();
                            // The dialog is dismissed before the receiver runs, so the receiver is
                            // free to navigate or show its own UI.
                            dismissProgressDialog();
                            if (receiver != null) {
                                receiver.newRideCreated(riderRide);
                            }
                            // A second request registers a notify-me alert only when the match
                            // alert status for this ride's route is true.
                            if (RideBestMatchAlertUtils.getRideMatchAlertStatusForRoute(riderRide, activityRef.get())) {
                                new CreateNotifyMeAlertRegistrationRetrofit(riderRide, false, activityRef.get(), false, null);
                            }
                        } else {
                            handleCreationFailure(lastError);
                        }
                    }
                });
    }

    public final void dismissProgressDialog() {
        // dismiss is skipped if the dialog never existed or the activity is gone or finishing.
        if (progressDialog != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
            progressDialog.dismiss();
        }
    }

    public final void handleCreationFailure(Throwable throwable) {
        Log.e(logTag, "Error while creating rider ride", throwable);
        dismissProgressDialog();
        // This branch takes precedence over everything below, including a null throwable, and
        // calls the receiver without a null check.
        if (deliverFailureToReceiver) {
            receiver.rideCreatedFailed(throwable);
        } else if (throwable != null) {
            // These error codes lead to the subscription screen instead of the generic failure handling
            if ((throwable instanceof QuickRideException && ((QuickRideException) throwable).getError().getErrorCode() == 1176)
                    || (throwable instanceof QuickRideException && ((QuickRideException) throwable).getError().getErrorCode() == 8028)) {
                // Navigation goes through the application's current activity cast to
                // QuickRideHomeActivity, not through activityRef.
                Bundle bundle = ErrorLogger.createBundle("tab", "FindRideAndOfferRideOfferPoolAndFindPool");
                ((QuickRideHomeActivity) QuickRideApplication.getInstance().getCurrentActivity()).navigate(R.id.action_global_subscriptionRequiredFragment, bundle);
            } else {
                // Every other non-null error goes to the shared handler, which is told whether to
                // show a failure dialog.
                RideManagementUtils.handleRideCreationFailureException(throwable, activityRef.get(), showFailureDialog);
            }
        }
    }

    public void createRide() {
        try {
            // A user id of 0 is treated as an invalid account: a toast is shown and the dialog
            // dismissed, and the receiver is not called.
            if (riderRide.getUserId() != 0) {
                postRide();
            } else {
                AppCompatActivity activity = activityRef.get();
                if (activity != null && !activity.isFinishing()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.invalid_account_to_create_Ride), Toast.LENGTH_SHORT).show();
                }
                dismissProgressDialog();
            }
        } catch (Throwable throwable) {
            // Anything thrown while building or subscribing the request, including by postRide, is
            // logged and sent down the same failure path.
            Log.e(RiderRideServicesClient.RIDER_RIDE_SERVICES_CLIENT, "Error while creating rider ride : ", throwable);
            handleCreationFailure(throwable);
        }
    }

    /**
     * Implemented by callers; rideCreatedFailed is called only when deliverFailureToReceiver is
     * set.
     */
    public interface NewRiderRideCreatedDataReceiver {
        void newRideCreated(RiderRide riderRide);

        void rideCreatedFailed(Throwable throwable);
    }
}
