/*
 * Sends an update of a rider ride to the server as a PUT to /QRRiderRide/update/utc. The update
 * covers the start and end points, start time, vehicle details, fare, capacity, route, and the
 * group and helmet flags. The constructor shows a progress dialog for a live activity, fills the
 * parameter map and subscribes. RiderRideUpdateMapper handles the response and
 * RiderRideUpdateObserver receives it on the main thread, and both are given this instance. The
 * static handleFailure takes the instance explicitly and dismisses its dialog. It then opens the
 * subscription-required screen for two specific error codes, or otherwise passes the error to the
 * shared error processor.
 */
package com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.GsonUtils;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.RiderRideUpdateMapper;
import unnamed.RiderRideUpdateObserver;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class UpdateRiderRideRetrofit {

    public final static String LOG_TAG = UpdateRiderRideRetrofit.class.getCanonicalName();

    public ProgressDialog progressDialog;
    public final AppCompatActivity activity;
    public RiderRide riderRide;
    public Throwable failure;
    /**
     * Declares only a success callback, so failures reach the user through handleFailure and never
     * through this listener.
     */
    public final UpdateRideListener listener;

    public UpdateRiderRideRetrofit(String rideId, String startAddress, String startLatitude, String startLongitude,
                                   String endAddress, String endLatitude, String endLongitude, String startTime,
                                   String vehicleNumber, String vehicleModel, String farePerKm,
                                   String vehicleMakCategory, String additionalFacilities, RideRoute route,
                                   String riderCapacity, String vehicleType, String vehicleId, String imageURI,
                                   boolean joinedGroupRestriction, boolean showMeToJoinedGroups,
                                   boolean riderHasHelmet, AppCompatActivity activity, UpdateRideListener listener) {
        this.activity = activity;
        this.listener = listener;
        // There is no showProgress flag here: any live activity gets the dialog.
        if (activity != null && !activity.isFinishing()) {

            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);
        }


        // Raw map, seeded by MiscHelpers.createMapOfTwo with id and startAddress; the remaining
        // keys are added one by one after it.
        HashMap restParameters = MiscHelpers.createMapOfTwo(3,"id", rideId, "startAddress", startAddress);
        restParameters.put("startLatitude", startLatitude);
        restParameters.put("startLongitude", startLongitude);
        restParameters.put("endAddress", endAddress);
        restParameters.put("endLatitude", endLatitude);
        restParameters.put("endLongitude", endLongitude);
        restParameters.put("startTime", startTime);
        restParameters.put("vehicleNumber", vehicleNumber);
        restParameters.put("vehicleModel", vehicleModel);
        restParameters.put("farePerKm", farePerKm);
        // The argument vehicleMakCategory is sent under the key vehicleMakeAndCategory.
        restParameters.put("vehicleMakeAndCategory", vehicleMakCategory);
        restParameters.put("additionalFacilities", additionalFacilities);
        // Without a route, neither routeId nor route is sent, whereas the passenger update sends
        // routeId "0".
        if (null != route) {
            restParameters.put("routeId", String.valueOf(route.getRouteId()));
            restParameters.put("route", GsonUtils.getJSONTextFromObject(route));
        }
        // riderCapacity travels under the key capacity.
        restParameters.put("capacity", riderCapacity);
        restParameters.put("vehicleType", vehicleType);
        restParameters.put("vehicleId", vehicleId);
        restParameters.put("imageURI", imageURI);
        restParameters.put("joinedGroupRestriction", String.valueOf(joinedGroupRestriction));
        restParameters.put("showMeToJoinedGroups", String.valueOf(showMeToJoinedGroups));
        restParameters.put("riderHasHelmet", String.valueOf(riderHasHelmet));

        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // The parameter values are given to buildUrl along with the path, and the same map is
        // handed to the PUT call.
        String url = ViewUtils.buildUrl(null, restParameters.values(), "/QRRiderRide/update/utc");
        Observable responseObservable = apiService.makePutRequestObs(url, restParameters).subscribeOn(SchedulersHolder.ioScheduler);
        RiderRideUpdateMapper callback = new RiderRideUpdateMapper(this);

        new ObservableTask<>(responseObservable, callback).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RiderRideUpdateObserver(this));
    }

    /**
     * Static, so it takes the instance explicitly and reads its dialog and activity through it;
     * the dismissal guard matches the one used when the dialog was created.
     */
    public static void handleFailure(UpdateRiderRideRetrofit retrofit, Throwable throwable) {
        Log.e(LOG_TAG, "resultFailure", throwable);
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
        // getError() is only read after the instanceof check; error codes 8028 and 1176 open the
        // subscription-required screen instead of the error processor.
        if (throwable instanceof RestClientException &&
                (((RestClientException) throwable).getError().getErrorCode() == 8028 || ((RestClientException) throwable).getError().getErrorCode() == 1176)) {
            NavigationUtils.navigateToSubscriptionRequiredFragment();
        } else {
            // A null throwable is only logged, and the dialog dismissed if present.
            if (throwable != null)
                ErrorProcessUtil.processException(retrofit.activity, throwable, false, null);
        }
    }

    /**
     * Callers learn of a successful update through updateSuccessful; this file never calls it
     * itself.
     */
    public interface UpdateRideListener {
        void updateSuccessful(Ride updatedRide);
    }
}
