/*
 * Constructing an instance requests the route of a ride between a start and an end point. An
 * optional progress dialog is shown, query parameters are gathered into a map, and a GET to the
 * route repository path runs on the IO scheduler with its result observed on the main thread
 * through RideRouteCallback. The callback is given this instance, which exposes receiver,
 * rideRoute and progressDialog. progressDialog stays null when showProgress is false.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteRepositoryRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RideRoute;

import java.util.Collections;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetRideRouteRetrofit {

    public final String logTag = GetRideRouteRetrofit.class.getName();
    public final RideRouteReceiver receiver;
    public RideRoute rideRoute;
    public ProgressDialog progressDialog;

    public GetRideRouteRetrofit(long rideId, double startLatitude, double startLongitude, double endLatitude, double endLongitude, String waypoints, String traffic,
                                String travelMode, AppCompatActivity activity, boolean showProgress, RideRouteReceiver receiver) {
        this.receiver=receiver;
        if(showProgress) {
            // The dialog is shown before the request starts.
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);
        }

        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        HashMap<String, String> params = new HashMap<>();
        // The ride id is sent under the name routeId.
        params.put("routeId",String.valueOf(rideId));
        params.put("startLatitude",String.valueOf(startLatitude));
        params.put("startLongitude",String.valueOf(startLongitude));
        params.put("endLatitude",String.valueOf(endLatitude));
        params.put("endLongitude",String.valueOf(endLongitude));
        params.put("travelMode",travelMode);
        // The traffic argument is sent as the usecase parameter.
        params.put("usecase",traffic);
        // StringUtils.isEmpty treats both null and an empty string as empty, so waypoints is added
        // only when it has text.
        if(!StringUtils.isEmpty(waypoints)) {
            params.put("waypoints", waypoints);
        }
        // travelMode and traffic may be null. Removing null values through the values view deletes
        // those entries from the map itself, so they are not sent. Example: with travelMode null
        // and no waypoints, six of the seven keys remain.
        params.values().removeAll(Collections.singleton(null));
        apiEndPointsService.makeGetRequestObs(RouteRepositoryRestClient.getUrl("/RoutePath/route/rideRoute"), params)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new RideRouteCallback(this));

    }

    /**
     * Receives the result of the ride route request.
     */
    public interface RideRouteReceiver{
        void receiveRideRoute(RideRoute rideRoute);
        void receiveRideRouteFailed();
    }
}
