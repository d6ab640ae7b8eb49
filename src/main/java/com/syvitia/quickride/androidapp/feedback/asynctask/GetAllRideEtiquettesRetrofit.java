/*
 * Building an instance at once sends a GET for all ride etiquettes to the server URL for that
 * path. The network work runs on the io scheduler, and the result arrives on the main thread in a
 * GetAllRideEtiquettesCallback. That callback reads this object's receiver field to report the
 * outcome.
 */
package com.syvitia.quickride.androidapp.feedback.asynctask;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;

import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetAllRideEtiquettesRetrofit {

    public final RideEtiquettesReceiver receiver;

    /**
     * Both methods are called on the main thread, because of the observeOn in the constructor.
     */
    public interface RideEtiquettesReceiver {
        void receivedRideEtiquettes(List<RideEtiquette> list);
        void rideEtiquettesFailed();
    }

    public GetAllRideEtiquettesRetrofit(RideEtiquettesReceiver receiver) {
        // Must be assigned before the subscription below, since the callback reads this field when
        // the result arrives.
        this.receiver = receiver;
        String url = QuickRideServerRestClient.getUrl("/QRRideEtiquette/all");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObsWithoutParams(url)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new GetAllRideEtiquettesCallback(this));
    }
}
