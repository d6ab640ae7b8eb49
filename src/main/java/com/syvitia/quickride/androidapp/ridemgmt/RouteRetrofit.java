/*
 * Requests route options between two points and hands the parsed results to a RouteReceiver. All
 * the work starts in the constructor, which optionally shows a progress dialog, builds the query
 * parameters, and chooses between the all-routes endpoint and the favourable-routes endpoint,
 * which also sends waypoints. The request runs on the io scheduler and its result is observed on
 * the main thread by RouteFetchCallback or FavourableRoutesCallback, each given this instance. The
 * public route, routes and progressDialog fields are mutable state shared with those callbacks.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteRepositoryRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class RouteRetrofit {
    public final RouteReceiver receiver;
    public final Context context;
    /**
     * These fields start as null; nothing shown in this class sets route or routes.
     */
    public RideRoute route;
    public List<RideRoute> routes;
    public ProgressDialog progressDialog;
    /**
     * Kept as given and also used as the waypoints for the favourable-routes request.
     */
    public final List<Location> locations;
    public interface RouteReceiver {
        void receiveRoute(List<RideRoute> route);

        void receiveRouteFailed(Throwable error);
    }

    /**
     * With screenLocked, a progress dialog is shown only when context is an AppCompatActivity that
     * is not finishing. Any exception during setup dismisses the dialog and is passed to the
     * receiver's receiveRouteFailed.
     */
    public RouteRetrofit(String lookingForString, long id, double startLatitude, double startLongitude, double endLatitude, double endLongitude,
                         List<Location> locations, boolean allRoutes, Context context, boolean screenLocked ,RouteReceiver receive) {
            this.locations = locations;
            this.context = context;
            this.receiver = receive;
            try {
                if(screenLocked && context != null) {
                    if(context instanceof AppCompatActivity) {
                        progressDialog = new ProgressDialog((androidx.appcompat.app.AppCompatActivity) context);
                        if(!((androidx.appcompat.app.AppCompatActivity) context).isFinishing()) {
                            progressDialog.show();
                        }
                    }
                }
                // Only the dialog setup precedes this; a failure from here on still reaches
                // receiveRouteFailed through the catch below.
                ApiEndPointsService routeService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

                // true asks the all-routes endpoint with no waypoints; false asks the
                // favourable-routes endpoint, which can carry waypoints.
                if (allRoutes) {
                    HashMap<String, String> queryParams = buildAllRoutesParams(id, UserDataCache.getLoggedInUserUserId(), lookingForString, startLatitude, startLongitude, endLatitude, endLongitude);
                    String completePath = RouteRepositoryRestClient.getUrl(RoutePathServiceClient.GET_ALL_ROUTES_PATH);

                    // Drops every entry whose value is null, so a null lookingForString sends no
                    // useCase parameter at all.
                    queryParams.values().removeAll(Collections.singleton(null));
                    // The request runs on the io scheduler and its result is delivered on the main
                    // thread, so the callbacks can touch the dialog and the UI.
                    routeService.makeGetRequestObs(completePath, queryParams)
                            .subscribeOn(SchedulersHolder.ioScheduler)
                            .observeOn(MainThreadSchedulers.mainThread())
                            .subscribe(new RouteFetchCallback(this));

                } else {
                    // Waypoints are sent here only, taken from the same locations list stored in
                    // the field above.
                    HashMap<String, String> queryParams = buildRoutePathParams(id, UserDataCache.getLoggedInUserUserId(), lookingForString, startLatitude, startLongitude, endLatitude, endLongitude, locations);
                    String completePath = RouteRepositoryRestClient.getUrl(RoutePathServiceClient.GET_FAVOURABLE_ROUTES_PATH);
                    queryParams.values().removeAll(Collections.singleton(null));
                    routeService.makeGetRequestObs(completePath, queryParams)
                            .subscribeOn(SchedulersHolder.ioScheduler)
                            .observeOn(MainThreadSchedulers.mainThread())
                            .subscribe(new FavourableRoutesCallback(this));
                }
            }catch (Throwable e){
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (receiver != null) {
                    receiver.receiveRouteFailed(e);
                }
            }
    }

    /**
     * Seven entries, all as String.valueOf text. For example, id 0 becomes "0" and latitude 17.385
     * becomes "17.385". lookingFor is stored as given, even when null.
     */
    public static HashMap<String, String> buildAllRoutesParams(long id, long userId, String lookingFor, double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        HashMap<String, String> queryParams = new HashMap<>(8);
        queryParams.put("id", String.valueOf(id));
        queryParams.put("userId", String.valueOf(userId));
        queryParams.put("useCase",lookingFor);
        queryParams.put("startLatitude",String.valueOf(startLatitude));
        queryParams.put("startLongitude",String.valueOf(startLongitude));
        queryParams.put("endLatitude",String.valueOf(endLatitude));
        queryParams.put("endLongitude",String.valueOf(endLongitude));
        return queryParams;
    }
    /**
     * The same seven entries as buildAllRoutesParams, plus waypoints when present.
     */
    public static HashMap<String, String> buildRoutePathParams(long id, long userId, String lookingFor, double startLatitude, double startLongitude, double endLatitude, double endLongitude,  List waypoints) {
        HashMap<String, String> queryParams = new HashMap<>(8);
        queryParams.put("id", String.valueOf(id));
        queryParams.put("userId", String.valueOf(userId));
        queryParams.put("useCase",lookingFor);
        queryParams.put("startLatitude",String.valueOf(startLatitude));
        queryParams.put("startLongitude",String.valueOf(startLongitude));
        queryParams.put("endLatitude",String.valueOf(endLatitude));
        queryParams.put("endLongitude",String.valueOf(endLongitude));
        // A null or empty waypoint list adds no entry; otherwise the whole list is sent as one
        // JSON string.
        if(!CollectionUtils.isEmpty(waypoints))
            queryParams.put("waypoints", GsonUtils.getJSONTextFromObject(waypoints));
        return queryParams;
    }
}
