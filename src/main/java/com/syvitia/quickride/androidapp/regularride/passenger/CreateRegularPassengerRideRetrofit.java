/*
 * Creates a regular passenger ride on the server as soon as the object is constructed. The
 * constructor shortens the addresses, builds the UTC request parameters, posts them on the IO
 * scheduler and observes the result on the main thread through CreateRegularPassengerRideCallback.
 * That callback sends success to onPostExecute, which parses the returned ride, caches it and
 * notifies the receiver. Progress dialogs, whether created here or passed in, are dismissed on
 * both paths.
 */
package com.syvitia.quickride.androidapp.regularride.passenger;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class CreateRegularPassengerRideRetrofit
{
    public final AppCompatActivity activity;
    public RegularPassengerRide ride;
    public ProgressDialog progressDialog;
    /**
     * May be null: success then only updates the caches, parse failures are only logged, and
     * request errors go to RideManagementUtils.
     */
    public final RegularPassengerRideCreatedDataReceiver dataReceiver;
    public final ProgressDialog externalProgressDialog;

    public CreateRegularPassengerRideRetrofit(RegularPassengerRide ride, long callerRegularRiderRideId, AppCompatActivity activity, RideRoute callerRegularRiderRideRoute, RegularPassengerRideCreatedDataReceiver dataReceiver,boolean showProgress,ProgressDialog progressDialog) {
        this.activity = activity;
        this.ride = ride;
        this.dataReceiver = dataReceiver;
        this.externalProgressDialog = progressDialog;
        // A new dialog is shown only when no caller dialog is passed, the activity is not finishing
        // and showProgress is true. The caller's dialog is never shown here; it is only dismissed
        // when the request finishes.
        if (progressDialog == null && activity != null && !activity.isFinishing() && showProgress)
        {
            this.progressDialog = new ProgressDialog(activity);
            this.progressDialog.show();
        }

        // Addresses are shortened for display before sending. The ride object is changed in place,
        // so the caller's instance also holds the shortened text.
        this.ride.setStartAddress(StringUtil.getDisplayableStringWithMinLength(this.ride.getStartAddress(), 80, 200, ","));
        this.ride.setEndAddress(StringUtil.getDisplayableStringWithMinLength(this.ride.getEndAddress(), 80, 200, ","));
        Map<String, String> requestParams = this.ride.getParamsMapUTC();
        // These keys are put after the ride's own parameters, so they replace any entries with the
        // same names from getParamsMapUTC.
        requestParams.put("passengerRideId", String.valueOf(callerRegularRiderRideId));
        requestParams.put("route", GsonUtils.getJSONTextFromObject(callerRegularRiderRideRoute));
        // The URL is built from the parameter values and the UTC path, and the same map is also
        // sent as the POST body.
        String url = ViewUtils.buildUrl(null, requestParams.values(), RegularPassengerRideServicesClient.REGULAR_PASSENGER_RIDE_UTC_RESOURCE_PATH);
        // The request starts here, so constructing this object is enough to create the ride; there
        // is no separate execute call.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url, requestParams)
                .subscribeOn(SchedulersHolder.IO)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CreateRegularPassengerRideCallback(this));
    }

    /**
     * Both dialogs are dismissed before parsing, so they close even if conversion throws.
     * Exceptions here are logged and passed to newRideNotCreated.
     */
    public void onPostExecute(QRServiceResult result)
    {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

        if (externalProgressDialog!=null && externalProgressDialog.isShowing())
            externalProgressDialog.dismiss();

        try
        {
            // The parsed server copy replaces the field, so later readers see the server's
            // version, not the object passed in.
            ride = RetrofitUtils.convertJsonToPOJO(result,RegularPassengerRide.class);
            MyActiveRidesCache.getRidesCacheInstance().addNewRide(ride);
            UserDataCache userCache = UserDataCache.getCacheInstance();
            if (userCache != null)
            {
                // A missing user cache only skips this step; the receiver is still notified.
                userCache.setUserRecentRideType("Passenger");
            }
            if (dataReceiver != null)
                dataReceiver.newRideCreated(ride);
        } catch (Exception exception)
        {
            Log.e(CreateRegularPassengerRideRetrofit.class.getName(),"CreateRegularPassengerRideAsyncTask failed",exception);
            if (dataReceiver != null)
                dataReceiver.newRideNotCreated(exception);
        }
    }

    public interface RegularPassengerRideCreatedDataReceiver
    {
        void newRideCreated(RegularPassengerRide ride);

        void newRideNotCreated(Throwable createException);
    }
}
