/*
 * Handles the server's reply to a favourable-route request made by a RouteRetrofit, and writes its
 * results back into that retrofit's fields. Both the error path and the success path first dismiss
 * the retrofit's progress dialog if there is one. Success parses a single RideRoute, stamps it
 * with the request's locations as JSON waypoints, and hands it to the receiver as a one-element
 * list. A parse failure is logged and then sent through onErrorRes.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.GsonUtils;

import java.util.ArrayList;

import unnamed.ErrorLogger;

public final class FavourableRoutesCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RouteRetrofit retrofit;

    public FavourableRoutesCallback(RouteRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        // The error is logged before the null check, so a null throwable is still logged but is
        // neither shown nor forwarded.
        ErrorLogger.logError("getRoute failed ", e, "com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit");
        if (null != retrofit.progressDialog)
            retrofit.progressDialog.dismiss();
        if(null != e){
            // Error UI is shown only when the stored context is an AppCompatActivity; with any
            // other context the receiver is still notified.
            if(retrofit.context != null && retrofit.context instanceof AppCompatActivity)
                ErrorProcessUtil.processException(((AppCompatActivity)retrofit.context),e,false,null);

            retrofit.receiver.receiveRouteFailed(e);
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        try {
            retrofit.route = RetrofitUtils.convertJsonToPOJO(result, RideRoute.class);
        } catch (Throwable e) {
            ErrorLogger.logError("GET_FAVOURABLE_ROUTES_PATH failed", e, "com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit");
            onErrorRes(e);
            return;
        }
        // The waypoints come from the locations the request was built from, not from the server
        // reply.
        String waypoints = GsonUtils.getJSONTextFromObject(retrofit.locations);
        retrofit.route.setWaypoints(waypoints);
        // A fresh list replaces retrofit.routes on each success, so it holds only this one route.
        retrofit.routes = new ArrayList<>();
        retrofit.routes.add(retrofit.route);
        RouteRetrofit.RouteReceiver ridesReceiver = retrofit.receiver;
        if (ridesReceiver != null) {
            ridesReceiver.receiveRoute(retrofit.routes);
        }
    }
}
