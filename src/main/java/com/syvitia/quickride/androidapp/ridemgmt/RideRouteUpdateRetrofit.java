/*
 * Sends a modified ride route to the server as soon as it is constructed. The constructor shows a
 * progress dialog and builds a PUT to "/QRRide/rideRoute/" from the route serialised to JSON, the
 * ride id and the ride type. It runs the request on the io scheduler and delivers the mapped
 * result on the main thread to a RideRouteUpdateCallback. Both the mapper and the callback receive
 * this object, so they can reach its activity, receiver, route, failure and dialog fields.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.util.GsonUtils;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.RideRouteResponseMapper;
import unnamed.RideRouteUpdateCallback;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

/**
 * It is responsible for updating ride route when it is modified
 */
public class RideRouteUpdateRetrofit {
    public final AppCompatActivity activity;
    public final RideRouteUpdateReceiver receiver;
    /**
     * rideRoute and failure are the only non-final fields, so code holding this object can replace
     * them after construction.
     */
    public RideRoute rideRoute;
    public final long rideId;
    public final String rideType;
    public Throwable failure;
    public final ProgressDialog progressDialog;

    public RideRouteUpdateRetrofit(AppCompatActivity activity,
                                   RideRoute rideRoute, long rideId, String rideType, RideRouteUpdateReceiver receiver) {
        this.activity = activity;
        this.rideRoute = rideRoute;
        this.rideId = rideId;
        this.rideType = rideType;
        this.receiver = receiver;

        // The dialog is shown before the request starts; nothing in this constructor dismisses it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("route",GsonUtils.getJSONTextFromObject(this.rideRoute));
        params.put("id", String.valueOf(rideId));
        params.put("rideType",rideType);
        // The same params map supplies both the URL values and the request body.
        String requestUrl = ViewUtils.buildUrl(null, params.values(), "/QRRide/rideRoute/");

        Observable call = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(requestUrl, params)
                .subscribeOn(SchedulersHolder.io);
        RideRouteResponseMapper responseMapper = new RideRouteResponseMapper(this);
        new ObservableTask<>(call, responseMapper).observeOn(MainThreadSchedulers.mainThread()).subscribe(new RideRouteUpdateCallback(this));
    }

    /**
     * Implemented by callers that want the route returned after the update.
     */
    public interface RideRouteUpdateReceiver{
        void updatedRideRoute(RideRoute rideRoute);
    }
}
