/*
 * Sends a rider ride's new start time to the server as a PUT and, on success, copies the change
 * into the local active-rides cache and tells the UI. The constructor does the work: it may show a
 * progress dialog, then calls sendRescheduleRequest. That method builds the id and UTC start-time
 * parameters, runs the request on the IO scheduler and delivers the outcome on the main thread.
 * Success dismisses the dialog, shows a toast, calls the receiver and refreshes the service
 * notification. Each error path ends in handleFailure, which dismisses the dialog and passes the
 * throwable to the shared error processor.
 */
package com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.RideRescheduleReceiver;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationHandler;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.ResponseMapper;
import unnamed.SchedulersHolder;
import unnamed.ToastHelper;
import unnamed.ViewUtils;

/**
 * Constructing an instance fires the request, so there is no separate start call for callers to
 * make.
 */
public class RescheduleRiderRideRetrofit {

    private static final String LOGTAG = RescheduleRiderRideRetrofit.class.getCanonicalName();

    public final AppCompatActivity activity;
    public final ApiEndPointsService apiService;
    public final RiderRide ride;
    /**
     * Converted to UTC only for the startTime request parameter; the cache status further down
     * receives this Date unchanged.
     */
    public final Date rescheduleTime;

    public final RideRescheduleReceiver receiver;
    /**
     * Stays null when there is no activity, the activity is finishing or showProgress is false,
     * which is why every dismissal first checks it for null.
     */
    public ProgressDialog progressDialog;

    public RescheduleRiderRideRetrofit(RiderRide ride, Date rescheduleTime,
                                       AppCompatActivity activity, RideRescheduleReceiver receiver,
                                       boolean showProgress) {
        this.ride = ride;
        this.rescheduleTime = rescheduleTime;
        this.activity = activity;
        this.receiver = receiver;
        apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // The dialog is created only for a live activity, so it is never attached to a window that
        // is closing.
        if (activity != null && !activity.isFinishing() && showProgress) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }

        // A throw while building or subscribing the request still reaches handleFailure, so a
        // dialog shown above is dismissed rather than left on screen.
        try {
            sendRescheduleRequest();
        } catch (Throwable throwable) {
            Log.e(LOGTAG, "rescheduleRide Failed", throwable);
            handleFailure(throwable);
        }
    }

    public final void sendRescheduleRequest() {
        HashMap<String, String> restParameters = new HashMap<>(1);
        restParameters.put("id", String.valueOf(ride.getId()));
        // The new time is converted to UTC and then formatted as storage text, to match the /utc
        // endpoint.
        restParameters.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(rescheduleTime)));
        // The parameter values go to buildUrl together with the path, and the same map is then
        // handed to the PUT call.
        String url = ViewUtils.buildUrl(null, restParameters.values(), "/QRRiderRide/reschedule/utc");
        Observable responseObservable = apiService.makePutRequestObs(url, restParameters).subscribeOn(SchedulersHolder.ioScheduler);
        // Updates the local rides cache with the rescheduled status before the result reaches the UI
        ResponseMapper callback = new ResponseMapper() {
            @Override
            public Object apply(Object response) throws Exception {
                // The cast assumes the call yields a QRServiceResult; any other type throws a
                // ClassCastException out of apply.
                QRServiceResult result = (QRServiceResult) response;
                try {
                    // The status pairs the ride's current start time with rescheduleTime, using
                    // the Rescheduled status and the Rider role; the ride object itself is not
                    // changed here.
                    RideStatus rideStatus = new RideStatus(ride.getId(), ride.getUserId(), ride.getUserName(),
                            "Rescheduled", "Rider", ride.getStartTime(), rescheduleTime, null);
                    MyActiveRidesCache.getRidesCacheInstance().rescheduleRide(rideStatus);
                } catch (Throwable throwable) {
                    Log.e(LOGTAG, "onResponse Failed", throwable);
                    handleFailure(throwable);
                }
                return result;
            }
        };

        new ObservableTask<>(responseObservable, callback).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onSuccess(QRServiceResult result) {
                if (progressDialog != null && activity != null && !activity.isFinishing()) {
                    progressDialog.dismiss();
                }
                // The toast needs a live activity, but the receiver callback and the notification
                // refresh below run even when activity is null.
                if(activity != null && !activity.isFinishing()) {
                    ToastHelper.showToast(activity, R.string.ride_rescheduled, activity, 0, 17, 0, 0);
                }
                if (receiver != null) {
                    receiver.rideReScheduled();
                }
                new ServiceNotificationHandler().handleServiceNotificationDisplay(activity);
            }

            @Override
            public void onErrorRes(Throwable e) {
                handleFailure(e);
            }
        });
    }

    /**
     * Shared by constructor throws, cache errors and request errors; a null throwable only logs
     * and dismisses the dialog.
     */
    public final void handleFailure(Throwable throwable) {
        Log.e(LOGTAG, "resultFailure ", throwable);
        if (progressDialog != null && activity != null && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
        if (throwable != null){
            ErrorProcessUtil.processException(activity, throwable, false, null);
        }
    }
}
