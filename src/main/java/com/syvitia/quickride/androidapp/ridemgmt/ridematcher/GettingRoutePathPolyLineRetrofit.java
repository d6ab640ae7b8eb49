/*
 * Requests a user's route path polyline with a GET call started from the constructor, and can show
 * a progress dialog while the call runs. The role string is reduced to one of four ride types, and
 * it is sent with the user id as query values. The result is observed on the main thread by a
 * RoutePathPolyLineCallback given this instance, whose public receiver, activity, progressDialog
 * and routePathPolyLine fields it can use.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.RoutePathPolyLineCallback;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class GettingRoutePathPolyLineRetrofit {
    public final RoutePathPolyLineReceiver receiver;
    public String routePathPolyLine;
    public final AppCompatActivity activity;
    /**
     * Stays null unless willProgressVisible was true and a live activity was supplied, so any code
     * that dismisses it must check for null first.
     */
    public ProgressDialog progressDialog;
    public interface RoutePathPolyLineReceiver {
        void receiveRoutePathPolyLine(String polyLine);
    }

    public GettingRoutePathPolyLineRetrofit(long userId, String role, AppCompatActivity activity,
                                            RoutePathPolyLineReceiver receiver, boolean willProgressVisible) {
        this.activity = activity;
        this.receiver = receiver;
        // Skips the dialog when the activity is absent or already finishing, so no window is
        // attached to a closing screen.
        if (willProgressVisible && activity != null && !activity.isFinishing()) {
            this.progressDialog = new ProgressDialog(activity);
            this.progressDialog.show();
        }
        // Any role not matched below is sent as "RegularPassenger"
        String roleType = "Rider";
        // Matching ignores case but sends the fixed spelling, so "passenger" is sent as
        // "Passenger". A null role fails every check and becomes "RegularPassenger".
        if ("Rider".equalsIgnoreCase(role)) {
            roleType = "Rider";
        } else if ("Passenger".equalsIgnoreCase(role)) {
            roleType = "Passenger";
        } else if ("RegularRider".equalsIgnoreCase(role)) {
            roleType = "RegularRider";
        } else {
            roleType = "RegularPassenger";
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(userId));
        params.put("rideType", roleType);

        // The values come from a HashMap, so their order in the URL is not guaranteed to match
        // insertion order.
        String url = ViewUtils.buildUrl(null,
                params.values(), "/QRRide/routePathPolyLine");
        // The request runs on the I/O scheduler, and its result reaches the callback on the main
        // thread, where the dialog and activity can be used.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RoutePathPolyLineCallback(this));

    }
}
