/*
 * Saves the edited schedule and route of a regular ride, either a rider's or a passenger's, and
 * issues the PUT from the constructor. The ride type decides the concrete ride class, the UTC
 * parameter map, the update endpoint, the route updater that maps the response, and the callback
 * that receives it. Each callback ends in one of the two methods of RegularRideUpdateReceiver, and
 * so does any exception thrown while the request is being set up.
 */
package com.syvitia.quickride.androidapp.regularride;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.RegularPassengerRideRouteUpdater;
import unnamed.RegularRideRouteUpdater;
import unnamed.SchedulersHolder;

public class UpdateRegularRideRetrofit {

    public final Ride ride;
    public final RideRoute route;
    /**
     * Read by the update callbacks after a successful response: a non-null value for the current
     * side turns the success into regularRideUpdationFailed with that exception.
     */
    public Exception passengerException, riderException;
    public final RegularRideUpdateReceiver receiver;

    public UpdateRegularRideRetrofit(Ride ride, RideRoute route, AppCompatActivity activity, RegularRideUpdateReceiver receiver) {
        this.ride = ride;
        this.route = route;
        this.receiver = receiver;
        try {
            Map<String, String> params = new HashMap<>();

            ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

            // The comparison ignores case, so a type such as "regularrider" also takes the rider
            // branch. Any other type, including null, is treated as a passenger ride. A ride whose
            // class does not match its type fails the cast and ends up in the catch block.
            if ("RegularRider".equalsIgnoreCase(ride.getRideType())) {
                RegularRiderRide regularRiderRide = (RegularRiderRide) ride;
                params = regularRiderRide.getParamsMapUTC();
                // The route travels as one JSON text parameter next to the ride's own UTC fields.
                params.put("route", GsonUtils.getJSONTextFromObject(route));
                // Drops every entry whose value is null, whether from the ride's map or the route,
                // so only present fields are sent.
                params.values().removeAll(Collections.singleton(null));
                String url = QuickRideServerRestClient.getUrl("/QRRegularRiderRide/update/utc");
                Observable observable = apiEndPointsService.makePutRequestObs(url, params)
                        .subscribeOn(SchedulersHolder.ioScheduler);
                new ObservableTask<>(observable,
                        (new RegularRideRouteUpdater(this)))
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(new RegularRiderUpdateCallback(this));
            } else {
                RegularPassengerRide regularPassengerRide = (RegularPassengerRide) ride;
                params = regularPassengerRide.getParamsMapUTC();
                params.put("route", GsonUtils.getJSONTextFromObject(route));
                params.values().removeAll(Collections.singleton(null));
                String url = QuickRideServerRestClient.getUrl("/QRRegularPassengerRide/update/utc");
                Observable observable = apiEndPointsService.makePutRequestObs(url, params)
                        .subscribeOn(SchedulersHolder.ioScheduler);
                new ObservableTask<>(observable,
                        (new RegularPassengerRideRouteUpdater(this)))
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(new RegularPassengerUpdateCallback(this));
            }

        } catch (Throwable ex) {
            // Setup failures are reported synchronously, through the same receiver method as
            // request failures.
            receiver.regularRideUpdationFailed(ex);
        }
    }

    public interface RegularRideUpdateReceiver {
        void regularRideUpdated();

        void regularRideUpdationFailed(Throwable ex);
    }
}
