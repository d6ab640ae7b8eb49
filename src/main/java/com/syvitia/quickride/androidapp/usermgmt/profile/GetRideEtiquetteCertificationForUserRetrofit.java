/*
 * Fetches the ride etiquette certification of one user from the server as soon as the object is
 * built. The request runs on the I/O scheduler, and its outcome is delivered on the main thread to
 * a RideEtiquetteCertificationCallback that is given this instance. The receiver field is final
 * and public, so it stays readable through that instance for the life of the object.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquetteCertification;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetRideEtiquetteCertificationForUserRetrofit {
    public final String TAG = GetRideEtiquetteCertificationForUserRetrofit.class.getName();
    public final RideEtiquetteCertificationReceiver receiver;
    /**
     * The user id is sent as text: for example, 42 becomes "42" under the key "userId".
     */
    public GetRideEtiquetteCertificationForUserRetrofit(long userId, RideEtiquetteCertificationReceiver receiver) {
        this.receiver = receiver;
        final HashMap<String,String> pathParams = new HashMap<>();
        pathParams.put("userId", String.valueOf(userId));
        String url = QuickRideServerRestClient.getUrl("/QRRideEtiquette/get/rideEtiquetteCertification");
        ApiEndPointsService endpoint = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // The request is sent the moment the constructor runs, with no separate start call. The
        // result comes back on the main thread.
        endpoint.makeGetRequestObs(url, pathParams).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RideEtiquetteCertificationCallback(this));

    }
    public static interface RideEtiquetteCertificationReceiver {
        void rideEtiquetteCertificationReceived(RideEtiquetteCertification rideEtiquetteCertification);

        /**
         * Failure carries no cause, so a receiver cannot tell a network error from any other
         * error.
         */
        void rideEtiquetteCertificationFailed();
    }

}
