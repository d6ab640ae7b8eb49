/*
 * Asks the server for route groups that match a pair of from and to locations, and the request
 * starts as soon as an instance is built. The constructor copies the address and coordinates out
 * of both locations and can show a progress dialog. It then builds the query parameters and starts
 * an RxJava GET on the matcher path. The result goes to a SuggestedGroupsResultCallback, which is
 * handed this instance and so reaches the public receiver and dialog fields. Callers implement
 * SuggestedGroupsReceiver to get either the group list or the failure.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.SuggestedGroupsResultCallback;
import com.syvitia.quickride.androidapp.ApiRequestUtils;

/**
 * @description  calls suggested groups api using retrofit
 */
public class SuggestedUserRouteGroupsGettingRetrofit {

    public final String logTag = SuggestedUserRouteGroupsGettingRetrofit.class.getCanonicalName();

    /**
     * Assigned before the request is subscribed, so the result callback always finds the receiver
     * set.
     */
    public final SuggestedGroupsReceiver receiver;
    /**
     * These stay 0.0 when the matching location is null, and are then sent as the string "0.0".
     */
    public double fromLatitude, fromLongitude, toLatitude,toLongitude;
    public String fromAddress,toAddress;
    public ProgressDialog progressDialog;

    public SuggestedUserRouteGroupsGettingRetrofit(SuggestedGroupsReceiver receiver, AppCompatActivity activity, Location fromLocation, Location toLocation,
                                                   boolean showProgressBar){
        if(fromLocation != null){
            fromAddress = fromLocation.getAddress();
            fromLatitude = fromLocation.getLatitude();
            fromLongitude = fromLocation.getLongitude();
        }
        if(toLocation != null){
            toAddress = toLocation.getAddress();
            toLatitude = toLocation.getLatitude();
            toLongitude = toLocation.getLongitude();
        }

        this.receiver = receiver;

        // The dialog is created only when it was asked for and the activity is still alive;
        // otherwise progressDialog stays null.
        if (showProgressBar && activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }

        // HashMap accepts null values, so a missing location sends a null address. For example, a
        // from latitude of 12.97 goes in as "12.97".
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("fromLocationAddress", fromAddress);
        queryParams.put("toLocationAddress", toAddress);
        queryParams.put("fromLocationLatitude", String.valueOf(fromLatitude));
        queryParams.put("fromLocationLongitude", String.valueOf(fromLongitude));
        queryParams.put("toLocationLatitude", String.valueOf(toLatitude));
        queryParams.put("toLocationLongitude", String.valueOf(toLongitude));
        queryParams.put("appName", QuickRideApplication.getApplicationName(activity));

        // The parameter values are folded into the URL built for the matcher path, and the same
        // map is also passed as the query map of the GET call.
        final String requestUrl = ApiRequestUtils.buildUrlWithParams(null, queryParams.values(), "/QRUserRouteGroup/matcher");
        // The network call is subscribed on the I/O scheduler, and results are observed on the
        // main-thread scheduler, so the callback can touch views.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(requestUrl, queryParams)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new SuggestedGroupsResultCallback(this));
    }

    /**
     * Exactly one of the two methods is meant to be used per request: the group list on success or
     * the throwable on failure.
     */
    public interface SuggestedGroupsReceiver{
        void receivedSuggestedGroups(List<UserRouteGroup> userRouteGroups);
        void receiveSuggestedGroupsFailed(Throwable throwable);
    }
}
