/*
 * Fetches the matched rider of a regular ride for a given passenger regular ride and reports it to
 * a RiderInfoRetriever. The constructor sends a GET with both ids, which runs on the io scheduler
 * and is observed on the main thread by a callback given this instance. The two onPostExecute
 * overloads turn a server result into a MatchedRegularRider, or a failure into a
 * RestClientException, and hand it to the retriever.
 */
package com.syvitia.quickride.androidapp.regularride.listener;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.AndroidClientLogger;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.ErrorWrapper;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.BaseRequest;
import unnamed.MainThreadSchedulers;
import unnamed.RegularRideRiderInfoCallback;
import unnamed.SchedulersHolder;

public class RegularPassengerRideRiderInfoRetrofit {

    public final RiderInfoRetriever riderInfoRetriever;

    public RegularPassengerRideRiderInfoRetrofit(long regularRideId, long passengerRegularRideId, RiderInfoRetriever riderInfoRetriever){
        // Set before the request is built, because the catch below and both result paths use it.
        this.riderInfoRetriever = riderInfoRetriever;
        try {
            HashMap<String,String> params =  new HashMap<>(1);
            params.put("id", String.valueOf(regularRideId));
            params.put("passengerRideId", String.valueOf(passengerRegularRideId));
            String url = QuickRideServerRestClient.getUrl("/QRRegularRiderRide/riderinfo");
            RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url,params)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread()).subscribe(new RegularRideRiderInfoCallback(this));
        } catch (RestClientException e) {
            // Only a RestClientException from building the request lands here, and the retriever
            // is then told before this constructor returns.
            Log.e("com.syvitia.quickride.androidapp.regularride.listener.RegularPassengerRideRiderInfoRetrofit", "RegularPassengerRideRiderInfoRetrofit failed", e);
            this.riderInfoRetriever.getRiderInfoFailed(e);
        }
    }

    public void onPostExecute(QRServiceResult result){
        try{
            MatchedRegularRider matchedRegularRider = RetrofitUtils.convertJsonToPOJO(result, MatchedRegularRider.class);
            // The catch also swallows any exception thrown by getRiderInfo itself.
            riderInfoRetriever.getRiderInfo(matchedRegularRider);
        }catch (Exception e){
            // Conversion failures are ignored.
        }
    }

    public void onPostExecute(Throwable t) {
        try {
            // A BaseRequest is turned into a RestClientException for the retriever. A
            // RestClientException, the form in which the callback passes a failure on, goes to it
            // as it is. Any other throwable leaves it without a callback.
            if(t instanceof BaseRequest){
                // The error body is read as a string and parsed. Its resultData, together with the
                // response code, decides which RestClientException is built.
                ErrorWrapper errorWrapper = RetrofitUtils.convertErrorJsonToPOJO(((BaseRequest) t).response.errorBody.string(),ErrorWrapper.class);
                RestClientException exception = RetrofitUtils.processResponseErrorToProperException(((BaseRequest) t).code, errorWrapper.resultData, t, new AndroidClientLogger());
                riderInfoRetriever.getRiderInfoFailed(exception);
            } else if (t instanceof RestClientException) {
                riderInfoRetriever.getRiderInfoFailed((RestClientException) t);
            }
        } catch (Exception e) {
            // If the error body cannot be read or parsed, the failure is only logged and the
            // retriever gets no call.
            Log.e("com.syvitia.quickride.androidapp.regularride.listener.RegularPassengerRideRiderInfoRetrofit", "RegularPassengerRideRiderInfoRetrofit failed", e);
        }
    }

    /**
     * Receives the outcome of one lookup. A request can end with neither method called, as when
     * the result fails to convert.
     */
    public interface RiderInfoRetriever{

        void getRiderInfo(MatchedRegularRider matchedRegularRider);

        void getRiderInfoFailed(RestClientException e);
    }
}
