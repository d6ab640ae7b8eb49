/*
 * Constructing the object fires one GET to /QRRide/all/closed with the userId parameter; the
 * network work runs on the IO scheduler and results arrive on the main thread. On success the
 * response is parsed into UserRides, its four ride lists are merged into one list, and the list
 * goes to the receiver. Parse errors, transport errors and any RestClientException raised while
 * merging are all turned into RestClientException and passed to closedRidesRetrievalFailed. The
 * last parsed response also stays in the public userRides field.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.UserRides;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ErrorLogger;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class ClosedRidesRetrievalRetrofit {
    /**
     * Written on the main thread by the success callback; if parsing fails it keeps its previous
     * value.
     */
    public UserRides userRides;
    public final String logTag = ClosedRidesRetrievalRetrofit.class.getName();
    public final String userId;
    public final ClosedRidesInfoReceiver receiver;


    /**
     * The request starts from the constructor, so userId and receiver must be assigned before
     * closedRidesRetrieval is called.
     */
    public ClosedRidesRetrievalRetrofit(String userId,ClosedRidesInfoReceiver receiver) {
        this.userId = userId;
        this.receiver = receiver;
        closedRidesRetrieval();
    }

    public void closedRidesRetrieval(){
        // The same map supplies the request parameters and, through values(), is passed to
        // ErrorLogger.getService.
        HashMap<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("userId", userId);
        ApiEndPointsService getService = ErrorLogger.getService(null, postParameters.values(),
                ApiEndPointsService.class);
        String url = QuickRideServerRestClient.getUrl("/QRRide/all/closed");
        // Callbacks are delivered on the main thread, so receiver methods run there.
        getService.makeGetRequestObs(url, postParameters).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public final void onSuccess(QRServiceResult result) {
                        try {
                            // A parse failure is logged and reported to the receiver as a failure.
                            try {
                                userRides = RetrofitUtils.convertJsonToPOJO(result, UserRides.class);
                            }catch (Throwable t){
                                Log.e(logTag,"Closed Rides Retrieval Retrofit failed ",t);
                                // A failure that is not already a RestClientException is wrapped
                                // with SERVICE_RESPONSE_PARSING_ERROR; the return stops
                                // receiveClosedRides from also being called.
                                receiver.closedRidesRetrievalFailed(t instanceof RestClientException ? (RestClientException) t : new RestClientException(RestClientException.SERVICE_RESPONSE_PARSING_ERROR, t));
                                return;
                            }
                            List<Ride> rides = new ArrayList<>();
                            // A null parse result gives an empty list, not a failure. Otherwise
                            // the lists are appended in rider, passenger, regular rider, regular
                            // passenger order, and duplicates are kept.
                            if (userRides != null) {
                                rides.addAll(userRides.getRiderRides());
                                rides.addAll(userRides.getPassengerRides());
                                rides.addAll(userRides.getRegularRiderRides());
                                rides.addAll(userRides.getRegularPassenerRides());
                            }
                            receiver.receiveClosedRides(rides);
                        }catch (RestClientException e){
                            Log.e(logTag,"Could not retrieve closed rides information ",e);
                            receiver.closedRidesRetrievalFailed(e);
                        }
                    }

                    // Transport errors are logged and reported to the receiver as a failure.
                    @Override
                    public final void onErrorRes(Throwable e) {
                        Log.e(logTag,"Closed Rides Retrieval Retrofit failed  ",e);
                        // A failure that is not already a RestClientException is wrapped with
                        // SERVICE_CALL_UNKNOWN_ERROR.
                        receiver.closedRidesRetrievalFailed(e instanceof RestClientException ? (RestClientException) e : new RestClientException(RestClientException.SERVICE_CALL_UNKNOWN_ERROR, e));
                    }
                });
    }

}
